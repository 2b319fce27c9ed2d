package unnamed;

import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;

/** The compose-resources string lookup the composables call. */
public final class Strings {
    private Strings() {
    }

    /** stringResource(resource, *formatArgs). */
    public static String d(StringResource resource, Object[] formatArgs, Composer composer) {
        return StringResourcesKt.stringResource(resource, formatArgs, composer, 0);
    }
}
