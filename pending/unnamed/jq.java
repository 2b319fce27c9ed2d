package unnamed;

public enum jq {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    /**
     * This is built once from values(), so it holds the constants in declaration order.
     */
    public static final g21 p = new g21(values());

    public static f21 getEntries() {
        return p;
    }
}
