package unnamed;

/**
 * Compose's TextRange (a packed long: start in the high half, end in the low half) under its
 * shrunk names, handed to {@link TextDefaults}: {@link #f} is its min, {@link #e} its max.
 * {@link #c} is a class-initialisation read R8 left behind; the code discards the value it reads.
 */
public final class by4 {
    public static final int c = 0;

    private by4() {
    }

    public static int f(long packedRange) {
        return TextDefaults.min(packedRange);
    }

    public static int e(long packedRange) {
        return TextDefaults.max(packedRange);
    }
}
