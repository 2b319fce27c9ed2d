package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text number parsing under the name its callers use.
 */
public final class NumberParsingKt {

    private NumberParsingKt() {
    }

    /**
     * Null when the text is not a number, e.g. "1-2".
     */
    public static final Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
