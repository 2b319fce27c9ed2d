package unnamed;

import kotlin.text.StringsKt;

/** kotlin's String-to-number conversions (kotlin.text.StringsKt) under the names callers use. */
public abstract class NumberText {
    /** text.toDoubleOrNull(); a missing text (null) also gives null. */
    public static final Double toDoubleOrNull(String text) {
        return text == null ? null : StringsKt.toDoubleOrNull(text);
    }
}
