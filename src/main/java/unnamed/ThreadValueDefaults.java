package unnamed;

/** The table a per-thread value starts with: no thread has written yet. */
public final class ThreadValueDefaults {

    public static final ThreadValueTable emptyTable = new ThreadValueTable(0, new long[0], new Object[0]);

    private ThreadValueDefaults() {
    }
}
