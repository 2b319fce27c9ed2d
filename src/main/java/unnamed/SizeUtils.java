package unnamed;

/** Compose's Size on packed sizes (width bits high, height bits low), as the shrunk code calls it. */
public final class SizeUtils {
    /** Size.Unspecified: both halves NaN. */
    public static final long UNSPECIFIED = 9205357640488583168L;

    private SizeUtils() {
    }

    /** Size.equals-impl0. */
    public static boolean equalsPackedSize(long a, long b) {
        return a == b;
    }

    /** Size.isUnspecified. */
    public static boolean isUnspecifiedPackedSize(long size) {
        return size == UNSPECIFIED;
    }
}
