package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text character lookups under the names and argument orders their callers use.
 */
public final class TextScan {

    private TextScan() {
    }

    /**
     * The character at index, or null when index is outside the text.
     */
    public static final Character charAtOrNull(String text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    public static final boolean containsChar(String text, char c) {
        return StringsKt.contains(text, c, false);
    }
}
