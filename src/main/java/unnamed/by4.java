package unnamed;

/**
 * Compose's TextRange as a packed long (start in the high half, end in the low half), under its
 * shrunk names: {@link #f} is its min, {@link #e} its max. {@link #c} is a class-initialisation
 * read R8 left behind; the code discards the value it reads.
 */
public final class by4 {
    public static final int c = 0;

    private by4() {
    }

    public static int f(long packedRange) {
        return Math.min((int) (packedRange >> 32), (int) (packedRange & 0xffffffffL));
    }

    public static int e(long packedRange) {
        return Math.max((int) (packedRange >> 32), (int) (packedRange & 0xffffffffL));
    }
}
