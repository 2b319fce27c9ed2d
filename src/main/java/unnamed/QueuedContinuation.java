package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * A continuation intercepted by a Dispatcher (kotlinx.coroutines' DispatchedContinuation):
 * resuming it runs the original continuation through the dispatcher when the dispatcher needs
 * dispatching, else right away in the resuming thread. state is the reusable-continuation slot: a
 * TaskQueue kept for reuse, BuildersKt2.REUSABLE_MARKER while one is being claimed, or null;
 * Dispatcher.releaseInterceptedContinuation reads it at STATE_OFFSET.
 */
public final class QueuedContinuation implements Continuation, Runnable {
    public static final long STATE_OFFSET;
    private volatile Object state;
    public final Dispatcher dispatcher;
    public final Continuation continuation;
    private Object result;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(QueuedContinuation.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public QueuedContinuation(Dispatcher dispatcher, Continuation continuation) {
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public final CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        CoroutineContext context = continuation.getContext();
        if (dispatcher.isDispatchNeeded(context)) {
            this.result = result;
            dispatcher.dispatch(context, this);
        } else {
            continuation.resumeWith(result);
        }
    }

    /** Runs on the dispatcher's thread: resumes the original continuation with the stored result. */
    @Override
    public final void run() {
        Object value = result;
        result = null;
        continuation.resumeWith(value);
    }
}
