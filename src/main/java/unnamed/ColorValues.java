package unnamed;

/** Color's equality on packed values (Color.equals-impl0: the two packed longs are the same). */
public final class ColorValues {
    private ColorValues() {
    }

    public static boolean equalsValue(long a, long b) {
        return a == b;
    }
}
