package unnamed;

import kotlin.text.StringsKt;

/** kotlin's String-to-number conversions (kotlin.text.StringsKt) under the names callers use. */
public abstract class NumberText {
    /** text.toDoubleOrNull(); a missing text (null) also gives null. */
    public static final Double toDoubleOrNull(String text) {
        return text == null ? null : StringsKt.toDoubleOrNull(text);
    }

    /** text.toIntOrNull(radix): null when text is not a whole number in that radix. */
    public static final Integer parseIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }
}
