package unnamed;

/**
 * A thread parked in AbstractFuture.get() (androidx concurrent-futures' AbstractResolvableFuture
 * Waiter): the waiting thread (a) and the next waiter in the future's stack (b). The future's
 * atomic helper (ComposeHelpers.setOwnerThread / setNextNode) writes both.
 */
public final class Waiter {

    public volatile Thread a;
    public volatile Waiter b;
}
