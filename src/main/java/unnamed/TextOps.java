package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Kotlin's text functions (kotlin.text.StringsKt) under the names the Java callers use.
 */
public final class TextOps {
    private TextOps() {
    }

    /** The lines of text, split at \n, \r\n and \r. */
    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static CharSequence trimEnd(CharSequence text) {
        return StringsKt.trimEnd(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** text with prefix in front, unless it already starts with it. */
    public static String withPrefix(String prefix, String text) {
        return StringsKt.startsWith(text, prefix, false) ? text : prefix + text;
    }

    /** StringsKt.isBlank. */
    public static boolean isBlankText(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** StringsKt.padStart(text, length, padChar). */
    public static String padLeft(String text, int length, char padChar) {
        return kotlin.text.StringsKt.padStart(text, length, padChar);
    }
}
