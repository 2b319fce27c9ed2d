package unnamed;

/**
 * Outlined steps of data class hashCode and toString: one field folded into the running hash,
 * or a run of labels and values appended to a description.
 */
public final class HashBuilder {

    private HashBuilder() {
    }

    /** (running + hash(value)) * multiplier. */
    public static int hashInt(int value, int running, int multiplier) {
        return (running + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(int value, int running, int multiplier) {
        return hashInt(value, running, multiplier);
    }

    public static int combine(float value, int running, int multiplier) {
        return (running + Float.hashCode(value)) * multiplier;
    }

    public static int combine(long value, int running, int multiplier) {
        return (running + Long.hashCode(value)) * multiplier;
    }

    /** A non-null field's hashCode folded in; nullable fields are added by the caller itself. */
    public static int combine(Object value, int running, int multiplier) {
        return (running + value.hashCode()) * multiplier;
    }

    /** Starts a description: label1 value1 label2 value2 label3, the next value to follow. */
    public static StringBuilder begin(String label1, String value1, String label2, String value2, String label3) {
        StringBuilder builder = new StringBuilder(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
        builder.append(label3);
        return builder;
    }

    public static StringBuilder format(String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static void appendFour(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
