package unnamed;

/**
 * Outlined steps of data-class hashCode and toString (the kotlin compiler's generated code,
 * outlined by R8): one hash step and the last part of a description.
 */
public final class Formatter {
    private Formatter() {
    }

    /** One hash step of a String field: (running + value.hashCode()) * multiplier. */
    public static int addHash(String value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }

    /** Appends the last value and the closing text to a description and returns it. */
    public static String appendAndBuild(StringBuilder builder, String value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** Appends the last value and the closing character to a description and returns it. */
    public static String appendAndBuild(StringBuilder builder, String value, char close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** One hash step of a long field: (running + Long.hashCode(value)) * multiplier. */
    public static int hashLong(long value, int running, int multiplier) {
        return (running + Long.hashCode(value)) * multiplier;
    }

    /** The parts' string forms joined in order, as a string template does. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** prefix + value + suffix, as a one-value string template. */
    public static String surround(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String prefix, String value, String suffix) {
        return surround(prefix, value, suffix);
    }

    public static int combineString(String value, int running, int multiplier) {
        return addHash(value, running, multiplier);
    }

    public static int f(String value, int running, int multiplier) {
        return addHash(value, running, multiplier);
    }

    /** One hash step of a long field: (running + Long.hashCode(value)) * multiplier. */
    public static int combineLong(long value, int running, int multiplier) {
        return (running + Long.hashCode(value)) * multiplier;
    }

    public static int hashWith(int running, int multiplier, Object value) {
        return (running + value.hashCode()) * multiplier;
    }

    /** Appends the last long value and the closing text to a description and returns it. */
    public static String k(long value, String close, StringBuilder builder) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    /** One hash step of a String field: (running + value.hashCode()) * multiplier. */
    public static int hashStringField(String value, int running, int multiplier) {
        return addHash(value, running, multiplier);
    }

    public static String appendInt(StringBuilder builder, int value, String close) {
        return appendIntAndClose(builder, value, close);
    }

    /** Appends the last int value and the closing text to a description and returns it. */
    public static String appendIntAndClose(StringBuilder builder, int value, String close) {
        builder.append(value);
        builder.append(close);
        return builder.toString();
    }

    // The qualifier set of a compose resource entry read for one language, under the names the
    // resource tables call it by.

    public static java.util.Set forLanguage(String language) {
        return QualifierSets.language(language);
    }

    public static java.util.Set qualifiersFor(String language) {
        return QualifierSets.language(language);
    }

    public static java.util.Set languageQualifiers(String language) {
        return QualifierSets.language(language);
    }

    public static java.util.Set forTag(String language) {
        return QualifierSets.language(language);
    }

    public static java.util.Set singleton(String language) {
        return QualifierSets.language(language);
    }

    public static java.util.Set of(String language) {
        return QualifierSets.language(language);
    }

    public static java.util.Set localeOf(String language) {
        return QualifierSets.language(language);
    }

    public static java.util.Set qualifier(String language) {
        return QualifierSets.language(language);
    }

    /** The start of a data-class description: prefix, the first (long) value and the next label. */
    public static StringBuilder beginDescription(long value, String prefix, String label) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(label);
        return builder;
    }

    /** prefix followed by the value, as a string template ending in an int. */
    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    /** prefix followed by the byte's decimal value, as a string template ending in a byte. */
    public static String concatNumber(byte value, String prefix) {
        return prefix + value;
    }
}
