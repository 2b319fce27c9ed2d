package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.jetbrains.compose.resources.StringResourcesUtilsKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.text.Regex;

/** The compose-resources string lookup the composables call. */
public final class Strings {
    /** compose-resources' format-argument pattern ("%1$s", "%2$d"), read where the formatted plural is built. */
    public static final Regex a = new Regex("%(\\d)\\$[ds]");

    private Strings() {
    }

    /** text with its "%n$s"/"%n$d" placeholders replaced by the arguments' strings (compose-resources' replaceWithArgs). */
    public static String a(String text, List args) {
        List<String> strings = new ArrayList<>(args.size());
        for (Object arg : args) {
            strings.add(String.valueOf(arg));
        }
        return StringResourcesUtilsKt.replaceWithArgs(text, strings);
    }

    /** The loaded resource string, checked non-null as the compiled delegate read does. */
    public static String e(String text) {
        return Objects.requireNonNull(text, "resource string");
    }

    /** stringResource(resource, *formatArgs). */
    public static String d(StringResource resource, Object[] formatArgs, Composer composer) {
        return StringResourcesKt.stringResource(resource, formatArgs, composer, 0);
    }

    /** Whether the text is empty or only whitespace (kotlin's isBlank). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
