package unnamed;

import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/**
 * The coroutine base the coroutine copies (AbstractCoroutine, JobCompletionState,
 * UndispatchedCoroutine) extend: kotlinx.coroutines' own JobSupport, with the copies' names for
 * its members handed to kotlinx's, and the scoped form (kotlinx ScopeCoroutine) that keeps the
 * caller's continuation. A job is a context element, so it is also an ActionChain (the copies'
 * CoroutineContext), and the scoped form is a stack frame over its caller's continuation.
 */
public class CoroutineBase extends JobSupport implements ActionChain, StackFrame {
    /** Offset of {@link #parentLink}: the link to the parent coroutine that initParentJob attached this to. */
    public static final long STATE_OFFSET;
    /** kotlinx's UndispatchedMarker element (a private object there), marking an undispatched context. */
    public static final CoroutineContext.Element UNDISPATCHED_MARKER;

    static {
        try {
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(CoroutineBase.class.getDeclaredField("parentLink"));
            Field instance = Class.forName("kotlinx.coroutines.UndispatchedMarker").getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            UNDISPATCHED_MARKER = (CoroutineContext.Element) instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * kotlinx's CompletedExceptionally under the name the coroutine copies (AbstractCoroutine)
     * give it; their completion hook only ever sees this form of a failed final state.
     */
    public static final class Failure extends CompletionFailure {
        public Failure(Throwable cause, boolean handled) {
            super(cause, handled);
        }
    }

    /** The parent's JobRef while the parent is one of these coroutines (kotlinx's parentHandle.job). */
    private volatile JobRef parentLink;

    /** The caller's continuation, for the scoped form; null otherwise. */
    public final Continuation continuation;

    public CoroutineBase(boolean active) {
        super(active);
        this.continuation = null;
    }

    /**
     * Scoped form (kotlinx ScopeCoroutine): an active job in context, child of the context's job,
     * whose completion resumes continuation.
     */
    public CoroutineBase(Continuation continuation, CoroutineContext context) {
        super(true);
        this.continuation = continuation;
        attachTo((Job) context.get(Job.Key));
    }

    /** kotlinx initParentJob; also records the parent when it is one of these coroutines. */
    public final void attachTo(Object parent) {
        initParentJob((Job) parent);
        this.parentLink = parent instanceof CoroutineBase ? new JobRef((CoroutineBase) parent) : null;
    }

    /** kotlinx initParentJob, for a parent seen as the copies' JobControl. */
    protected final void initParentJob(JobControl parent) {
        attachTo(parent);
    }

    /** kotlinx makeCompleting: completes with state, reports whether this call completed it. */
    public final boolean tryComplete(Object state) {
        return makeCompleting$kotlinx_coroutines_core(state);
    }

    /** kotlinx makeCompletingOnce: the final state, or the waiting-for-children marker. */
    public final Object tryMakeCompleting(Object state) {
        return makeCompletingOnce$kotlinx_coroutines_core(state);
    }

    /** kotlinx onCancelComplete: whether cancelling completes this job at once. */
    public boolean supportsCancellation() {
        return super.getOnCancelComplete$kotlinx_coroutines_core();
    }

    @Override
    public final boolean getOnCancelComplete$kotlinx_coroutines_core() {
        return supportsCancellation();
    }

    /** kotlinx handlesException: whether this job handles its children's failures itself. */
    public boolean handlesException() {
        return super.getHandlesException$kotlinx_coroutines_core();
    }

    @Override
    public final boolean getHandlesException$kotlinx_coroutines_core() {
        return handlesException();
    }

    /** kotlinx onCompletionInternal: called with the final state. */
    public void onCompletionValue(Object state) {
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        // A failed state kotlinx made itself (on cancellation) reaches the hook as a Failure too.
        if (state instanceof CompletedExceptionally && !(state instanceof Failure)) {
            CompletedExceptionally failed = (CompletedExceptionally) state;
            state = new Failure(failed.cause, failed.getHandled());
        }
        onCompletionValue(state);
    }

    /** kotlinx cancellationExceptionMessage. */
    public String describeCancellation() {
        return super.cancellationExceptionMessage();
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return describeCancellation();
    }

    /** kotlinx nameString. */
    public String getDebugName() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return getDebugName();
    }

    /** kotlinx handleOnCompletionException: a handler's failure goes to the context's handler. */
    public void dispatchTo(Throwable exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        dispatchTo(exception);
    }

    /** kotlinx isScopedCoroutine: true for the scoped form. */
    public boolean isResumable() {
        return continuation != null;
    }

    @Override
    protected final boolean isScopedCoroutine() {
        return isResumable();
    }

    /** kotlinx afterResume: the scoped form resumes the caller directly with the final state. */
    public void afterResume(Object state) {
        if (continuation != null) {
            continuation.resumeWith(ResultKt.recoverResult(state));
        } else {
            afterCompletion(state);
        }
    }

    /** kotlinx afterCompletionUndispatched: the scoped form completed without suspending. */
    public void afterCompletion() {
    }

    /**
     * kotlinx ScopeCoroutine.afterCompletion: the scoped form resumes the caller through its
     * interceptor, cancellably.
     */
    public void dispatchResume(Object state) {
        if (continuation != null) {
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(continuation), ResultKt.recoverResult(state));
        }
    }

    @Override
    protected void afterCompletion(Object state) {
        dispatchResume(state);
    }

    /** The scoped form's caller frame: its continuation when that is a stack frame. */
    @Override
    public CoroutineStackFrame getCallerFrame() {
        return continuation instanceof CoroutineStackFrame ? (CoroutineStackFrame) continuation : null;
    }

    // The copies' ActionChain names for the job's own context-element methods.
    @Override
    public ActionChain then(ActionChain other) {
        return ContextChain.of(plus(other));
    }

    @Override
    public ActionChain bind(CoroutineContext.Key key) {
        return ContextChain.of(minusKey(key));
    }

    @Override
    public Object reduce(Function2 operation, Object initial) {
        return fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element decorate(CoroutineContext.Key key) {
        return get(key);
    }
}
