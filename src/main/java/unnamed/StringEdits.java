package unnamed;

import kotlin.text.StringsKt;

/** kotlin's String.replace: every occurrence, case-sensitive. */
public final class StringEdits {

    private StringEdits() {
    }

    public static String replaceAll(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
