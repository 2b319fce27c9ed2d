package unnamed;

/** kotlinx.coroutines' SupervisorJob() factory as the ktor request builder calls it. */
public final class hw2 {
    private hw2() {
    }

    /** A new supervisor job with no parent. */
    public static tq4 a() {
        return new tq4(null);
    }
}
