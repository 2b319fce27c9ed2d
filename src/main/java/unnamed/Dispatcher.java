/*
 * Base coroutine dispatcher that sits in a coroutine context under INTERCEPTOR_KEY and wraps each
 * continuation it intercepts in a QueuedContinuation. By default dispatch goes to
 * IoContext.DEFAULT and dispatchYield goes to BuildersKt2.dispatchDefault; subclasses may override
 * these, isDispatchNeeded and limitedParallelism.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import sun.misc.Unsafe;

public abstract class Dispatcher extends AbstractCoroutineContextElement implements ResumeInterceptor {
    /**
     * KEY's lookup returns an element only when it is a Dispatcher, and null otherwise.
     */
    public static final ChainedContext KEY = new ChainedContext(CoroutineKey.INTERCEPTOR_KEY,
                    element -> element instanceof Dispatcher ? element : null);

    public Dispatcher() {
        super(CoroutineKey.INTERCEPTOR_KEY);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return ContextOps.getElement(this, key);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final void releaseInterceptedContinuation(Continuation continuation) {
        continuation.getClass();
        // The continuation must be one made by interceptContinuation; any other type fails this
        // cast.
        QueuedContinuation dispatched = (QueuedContinuation) continuation;
        Object state;
        Unsafe unsafe;
        long offset;
        // Wait while the continuation is still marked as being reused
        do {
            unsafe = UnsafeAccess.UNSAFE;
            offset = QueuedContinuation.STATE_OFFSET;
        }
        while(unsafe.getObjectVolatile(dispatched, offset) == BuildersKt2.REUSABLE_MARKER);
        // Once the reuse marker is gone, a TaskQueue held in the state field is released; any
        // other state is left as it is.
        state = unsafe.getObjectVolatile(dispatched, offset);
        TaskQueue queue = state instanceof TaskQueue ? ((TaskQueue)state) : null;
        if(queue != null) {
            queue.release();
        }
    }

    public void dispatch(CoroutineContext context, Runnable runnable) {
        IoContext.DEFAULT.dispatch(context, runnable);
    }

    public void dispatchYield(CoroutineContext context, Runnable runnable) {
        BuildersKt2.dispatchDefault(this, context, runnable);
    }

    /**
     * Only DispatchedOnly subclasses report that no dispatch is needed.
     */
    public boolean isDispatchNeeded(CoroutineContext context) {
        return !(this instanceof DispatchedOnly);
    }

    public Dispatcher limitedParallelism(int n) {
        // ComposeHelpers.checkParallelism checks the count before a DispatcherQueue wraps this
        // dispatcher.
        ComposeHelpers.checkParallelism(n);
        return new DispatcherQueue(this, n);
    }

    @Override
    public final Continuation interceptContinuation(Continuation continuation) {
        return new QueuedContinuation(this, continuation);
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + '@' + ExceptionHandler.hexAddress(this);
    }
}
