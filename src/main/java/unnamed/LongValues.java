package unnamed;

/** Compose Color's equals-impl0 on packed longs, under the name FourLongKey uses; same as PackedValues.areEqual. */
public final class LongValues {
    private LongValues() {
    }

    public static boolean areEqual(long a, long b) {
        return PackedValues.areEqual(a, b);
    }
}
