package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** Kotlin's string functions under the shrunk names Helpers calls them by. */
public final class kp4 {
    private kp4() {
    }

    /** CharSequence.split(vararg delimiters: Char) with no limit. */
    public static List<String> u0(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** CharSequence.trim(). */
    public static CharSequence I0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** removePrefix(text, prefix); R8 put the prefix first. */
    public static String q0(String prefix, String text) {
        return StringsKt.removePrefix(text, (CharSequence) prefix);
    }

    /** trimEnd(text, c): drops trailing c characters. */
    public static String L0(String text, char c) {
        return StringsKt.trimEnd(text, new char[] {c});
    }

    /** contains(other, ignoreCase). */
    public static boolean V(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** substringAfter(delimiter, missingDelimiterValue). */
    public static String z0(String text, String delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** substringBefore(delimiter): the whole text when the delimiter is missing. */
    public static String D0(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** isBlank. */
    public static boolean i0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(char, startIndex) with ignoreCase left at its default (false), as the default mask says. */
    public static int f0(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOf(string, startIndex, ignoreCase); the mask only marks which arguments were left at defaults. */
    public static int g0(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** contains(char), case-sensitive. */
    public static boolean W(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    /** getOrNull(index): the char at index, or null past either end. */
    public static Character c0(CharSequence text, int index) {
        return StringsKt.getOrNull(text, index);
    }
}
