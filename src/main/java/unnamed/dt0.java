package unnamed;

/**
 * A Dp (a length in density-independent pixels) boxed, with the comparisons the shrunk code
 * calls: p is the value.
 */
public final class dt0 {
    public final float p;

    public dt0(float value) {
        this.p = value;
    }

    /** Dp.compareTo: negative, zero or positive as a is below, equal to or above b. */
    public static int a(float a, float b) {
        return Float.compare(a, b);
    }

    /** Dp equality: the same float value (NaN, Dp.Unspecified, equals itself). */
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
