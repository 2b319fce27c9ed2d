package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string functions under the shrunk names Helpers calls them by. */
public final class rp4 {
    private rp4() {
    }

    /** String.replace(oldValue, newValue), case-sensitive. */
    public static String P(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** String.toLongOrNull(). */
    public static Long U(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** startsWith(text, prefix, ignoreCase). */
    public static boolean R(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** toIntOrNull(text, radix); R8 put the radix first. */
    public static Integer S(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** startsWith(text, prefix, startIndex, ignoreCase); R8 put the start index first. */
    public static boolean Q(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }
}
