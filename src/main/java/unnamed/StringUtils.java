package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin's String helpers (replace, startsWith, isBlank) and the outlined prefix-value-suffix
 * concatenations of data-class toString().
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The builder with the KClass of javaClass appended, as text (kotlin's "$x, ${x::class}" messages). */
    public static final String l(ReflectionFactory factory, Class javaClass, StringBuilder builder) {
        return builder.append(factory.b(javaClass)).toString();
    }

    /** The text's UTF-8 bytes (kotlin's encodeToByteArray). */
    public static final byte[] encode(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** Every occurrence of oldValue replaced, case-sensitive (kotlin's replace). */
    public static final String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Whether text holds prefix at startIndex (kotlin's startsWith(prefix, startIndex)). */
    public static final boolean startsWithAt(int startIndex, String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    /** kotlin's String.endsWith(suffix, ignoreCase). */
    public static final boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** prefix followed by the number, as a string template ending in an int (e.g. "F" and 3 give "F3"). */
    public static final String appendNumber(int value, String prefix) {
        return prefix + value;
    }

    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static final boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static final String concat(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    /** first + second, as the merged code's string builders name it. */
    public static final String concat2(String first, String second) {
        return first + second;
    }

    /** first + second + third, as the merged code's string builders name it. */
    public static final String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** builder's text followed by second and third, e.g. "1.4" + " " + "MB". */
    public static final String s(StringBuilder builder, String second, String third) {
        return builder.append(second).append(third).toString();
    }

    /** builder's text followed by second and third (the outlined StringBuilder append chain). */
    public static final String concat(StringBuilder builder, String second, String third) {
        return s(builder, second, third);
    }

    public static final String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static final String wrap(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    // The qualifier set of a compose resource entry read for one language, as the resource
    // tables call it (setOf, languageQualifier, forLanguage).

    public static final java.util.Set setOf(String language) {
        return QualifierSets.language(language);
    }

    public static final java.util.Set languageQualifier(String language) {
        return QualifierSets.language(language);
    }

    public static final java.util.Set forLanguage(String language) {
        return QualifierSets.language(language);
    }

    /** The outlined template first + a + second + b + third, e.g. "index (" 5 ") is out of bound of [0, " 3 ")". */
    public static final String format(String first, int a, String second, int b, String third) {
        return first + a + second + b + third;
    }

    /** The outlined template prefix + a + middle + b, e.g. "PROTOCOL_ERROR padding " 4 " > remaining length " 2. */
    public static final String formatValues(int a, int b, String prefix, String middle) {
        return prefix + a + middle + b;
    }

    /** One String field folded into a data class's running hash: (running + value.hashCode()) * multiplier. */
    public static final int mix(String value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }

    public static final int hashString(String value, int running, int multiplier) {
        return mix(value, running, multiplier);
    }

    /** One Boolean field folded in: (running + Boolean.hashCode(value)) * multiplier. */
    public static final int hashFlag(int running, int multiplier, boolean value) {
        return (running + Boolean.hashCode(value)) * multiplier;
    }

    /** Appends the last short value and the closing text to a description and returns it. */
    public static final String finish(StringBuilder builder, short value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** builder + separator + last, as text (the end of a string template). */
    public static final String appendLast(StringBuilder builder, String separator, String last) {
        builder.append(separator);
        builder.append(last);
        return builder.toString();
    }

    /** The int the text spells in the radix, or null when it is not one (kotlin's toIntOrNull(radix)). */
    public static Integer parseRadix(int radix, String text) {
        return kotlin.text.StringsKt.toIntOrNull(text, radix);
    }
}
