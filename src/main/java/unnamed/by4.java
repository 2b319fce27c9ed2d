package unnamed;

/**
 * Compose's TextRange (a packed long: start in the high half, end in the low half) under its
 * shrunk names, handed to {@link TextDefaults}: {@link #f} is its min, {@link #e} its max.
 * {@link #c} is a class-initialisation read R8 left behind; the code discards the value it reads.
 * An instance is a boxed TextRange ({@link #packedValue}), as a selection state holds its
 * previous range: {@link #a} is TextRange's equals, {@link #c(long)} its collapsed.
 */
public final class by4 {
    public static final int c = 0;

    public final long packedValue;

    public by4(long packedValue) {
        this.packedValue = packedValue;
    }

    /** equals-impl: whether the boxed range holds the same packed range. */
    public static boolean a(long packedRange, Object other) {
        return other instanceof by4 && ((by4) other).packedValue == packedRange;
    }

    /** getCollapsed-impl: start and end are the same offset. */
    public static boolean c(long packedRange) {
        return TextDefaults.min(packedRange) == TextDefaults.max(packedRange);
    }

    public static int f(long packedRange) {
        return TextDefaults.min(packedRange);
    }

    public static int e(long packedRange) {
        return TextDefaults.max(packedRange);
    }

    @Override
    public boolean equals(Object other) {
        return a(this.packedValue, other);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packedValue);
    }
}
