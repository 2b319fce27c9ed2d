package unnamed;

public enum EndReason {
    BoundReached,
    Finished;

    public static final g21 ENTRIES = new g21(values());

    public static f21 getEntries() {
        return ENTRIES;
    }

    private EndReason() {
    }
}
