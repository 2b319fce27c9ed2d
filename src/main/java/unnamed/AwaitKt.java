package unnamed;

import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/** The compose-resources string lookup as the update dialog calls it. */
public final class AwaitKt {
    private AwaitKt() {
    }

    /** stringResource(resource, *formatArgs). */
    public static String stringResource(StringResource resource, Object[] formatArgs, Composer composer) {
        return StringResourcesKt.stringResource(resource, formatArgs, composer, 0);
    }

    /** stringResource of a ResourceEntry2 holder's string, formatted with formatArgs. */
    public static String getString(ResourceEntry2 entry, Object[] formatArgs, Composer composer) {
        return stringResource(entry.resource, formatArgs, composer);
    }
}
