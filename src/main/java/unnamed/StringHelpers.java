package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * kotlin.text string functions under the names and argument orders their callers use, and two
 * outlined message concatenations.
 */
public final class StringHelpers {

    private StringHelpers() {
    }

    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static final CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * The text without the prefix when it starts with it, e.g. ("v", "v1.2") gives "1.2".
     */
    public static final String removeLeading(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static final String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Replaces every occurrence, case-sensitively.
     */
    public static final String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /**
     * split with its defaults: the mask says ignoreCase and limit were not given, so matching is
     * case-sensitive and the number of parts unlimited.
     */
    public static final List split(CharSequence text, String[] delimiters, int defaultsMask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * Null when the text is not an int in the radix.
     */
    public static final Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /**
     * The prefix followed by the number, e.g. (4, "Incorrect eye number: ").
     */
    public static final String concatNumber(int value, String prefix) {
        return prefix + value;
    }

    public static final String i(int value, String prefix) {
        return prefix + value;
    }
}
