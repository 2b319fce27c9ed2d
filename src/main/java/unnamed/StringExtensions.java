package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin's CharSequence.isBlank() and CharSequence.last().
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The last character; throws for an empty text, as kotlin's last() does. */
    public static final char lastChar(CharSequence text) {
        return StringsKt.last(text);
    }
}
