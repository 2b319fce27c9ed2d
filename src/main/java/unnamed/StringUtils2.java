package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text string functions under the names and argument orders their callers use.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static final boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static final boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /**
     * The string without its first n characters, e.g. (2, "abcd") gives "cd".
     */
    public static final String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /**
     * Pads on the left to the length, e.g. ("7", 2, '0') gives "07".
     */
    public static final String padStart(String text, int length, char padChar) {
        return StringsKt.padStart(text, length, padChar);
    }

    /** CharSequence.indexOfFirst: the index of the first character predicate accepts, or -1. */
    public static final int indexOfMatch(CharSequence text, java.util.function.Predicate predicate) {
        for (int i = 0; i < text.length(); i++) {
            if (predicate.test(text.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
