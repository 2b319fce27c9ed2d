package unnamed;

/**
 * The three fields of AbstractFuture (androidx concurrent-futures' AbstractResolvableFuture) that
 * its atomic helper compares and sets: the result value (p), the listener stack (q) and the
 * waiter stack (r). ComposeHelpers.compareAndSetValue/State/Next update them under the future's
 * lock.
 */
public abstract class AbstractFutureState {

    public volatile Object p;
    public volatile FutureListener q;
    public volatile Waiter r;
}
