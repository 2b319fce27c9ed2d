package unnamed;

import kotlin.text.StringsKt;

/** kotlin's String trimming (kotlin.text.StringsKt) under the names callers use. */
public abstract class TextHelpers {
    /** text.trim(): without leading and trailing whitespace. */
    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text.trimStart(*chars): without the leading run of the given characters. */
    public static final String trimChars(String text, char... chars) {
        return StringsKt.trimStart(text, chars);
    }
}
