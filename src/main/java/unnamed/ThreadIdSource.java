package unnamed;

/** The id of the calling thread. */
public final class ThreadIdSource {

    private ThreadIdSource() {
    }

    public static long currentId() {
        return Thread.currentThread().getId();
    }
}
