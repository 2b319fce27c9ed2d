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
    /** StringsKt.contains(text, ch): whether text holds the character (case-sensitive). */
    public static boolean containsChar(CharSequence text, char ch) {
        return StringsKt.contains(text, ch, false);
    }

    /** StringsKt.indexOf$default(text, string, startIndex, ignoreCase, mask): the first index of string at or after startIndex, or -1. */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        // mask bit 2 = startIndex defaulted (0), bit 4 = ignoreCase defaulted (false)
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
