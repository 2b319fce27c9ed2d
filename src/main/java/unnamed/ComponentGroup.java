package unnamed;

/** Offset's equality and toString on packed offsets, as the shrunk code calls them; both are Offset's. */
public final class ComponentGroup {
    private ComponentGroup() {
    }

    public static boolean equalsPacked(long a, long b) {
        return Offset.isEqual(a, b);
    }

    public static String describe(long offset) {
        return Offset.format(offset);
    }
}
