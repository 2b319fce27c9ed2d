package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * The unconfined dispatcher (kotlinx.coroutines' Dispatchers.Unconfined): it never needs
 * dispatching (Dispatcher.isDispatchNeeded answers false for it), so a continuation resumes in
 * whatever thread resumes it. Dispatching to it directly is an error.
 */
public final class DispatchedOnly extends Dispatcher {
    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        throw new UnsupportedOperationException("Dispatchers.Unconfined.dispatch function can only be used by the yield function. "
                + "If you wrap Unconfined dispatcher in your code, make sure you properly delegate isDispatchNeeded and dispatch calls.");
    }
}
