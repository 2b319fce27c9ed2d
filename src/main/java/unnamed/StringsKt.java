package unnamed;

/**
 * kotlin.text string functions as the merged code calls them: defaulted arguments come with the
 * $default mask of the original call (bit 2: startIndex, bit 4: ignoreCase), and dropLast takes
 * its count first. Each hands to kotlin.text.StringsKt.
 */
public final class StringsKt {
    private StringsKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** indexOf(char, startIndex = 0, ignoreCase = false) with the defaults picked by mask. */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return kotlin.text.StringsKt.indexOf(text, c, (defaults & 2) != 0 ? 0 : startIndex, false);
    }

    /** lastIndexOf(char, startIndex = lastIndex, ignoreCase = false) with the defaults picked by mask. */
    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return kotlin.text.StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? text.length() - 1 : startIndex, false);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** Whether c occurs in text (case-sensitive). */
    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /**
     * split(delimiters, ignoreCase = false, limit = 0) with the defaults picked by mask (bit 2:
     * ignoreCase, bit 4: limit); the merged code only passes masks that take both defaults.
     */
    public static java.util.List split(CharSequence text, String[] delimiters, int defaults) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** split(*delimiters) over single characters, with ignoreCase false and no limit. */
    public static java.util.List split(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without its last n characters. */
    public static String dropLast(int n, String text) {
        return kotlin.text.StringsKt.dropLast(text, n);
    }
}
