package unnamed;

/**
 * A listener entry of AbstractFuture (androidx concurrent-futures' AbstractResolvableFuture
 * Listener). b is the TOMBSTONE entry that replaces the list once the future completes, so no
 * listener is added after that (ComposeHelpers.compareAndSetState swaps it in).
 */
public final class FutureListener {

    public static final FutureListener b = new FutureListener();
}
