package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlinx.coroutines.DispatchedCoroutine;

/**
 * kotlinx.coroutines' updateUndispatchedCompletion over this app's UndispatchedCoroutine: finds
 * the undispatched coroutine up a continuation's caller frames and hands it the context to restore.
 */
public final class UndispatchedCompletion {
    private UndispatchedCompletion() {
    }

    /**
     * Returns null unless the continuation is a stack frame and the context carries the
     * undispatched marker. Otherwise it returns the first UndispatchedCoroutine up the caller
     * chain (not the starting frame; a dispatched coroutine ends the walk) and records context and
     * oldValue on it.
     */
    public static UndispatchedCoroutine update(Continuation continuation, CoroutineContext context, Object oldValue) {
        if (!(continuation instanceof CoroutineStackFrame) || context.get(CoroutineBase.UNDISPATCHED_MARKER.getKey()) == null) {
            return null;
        }
        CoroutineStackFrame frame = (CoroutineStackFrame) continuation;
        UndispatchedCoroutine found = null;
        while (!(frame instanceof DispatchedCoroutine)) {
            frame = frame.getCallerFrame();
            if (frame == null) {
                break;
            }
            if (frame instanceof UndispatchedCoroutine) {
                found = (UndispatchedCoroutine) frame;
                break;
            }
        }
        if (found != null) {
            found.saveThreadContext(context, oldValue);
        }
        return found;
    }
}
