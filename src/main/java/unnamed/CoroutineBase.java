package unnamed;

import java.lang.reflect.Field;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

/**
 * The coroutine base the coroutine copies (AbstractCoroutine, JobCompletionState,
 * UndispatchedCoroutine) extend: kotlinx.coroutines' own JobSupport, with the copies' names for
 * its members handed to kotlinx's, and the scoped form (kotlinx ScopeCoroutine) that keeps the
 * caller's continuation.
 */
public class CoroutineBase extends JobSupport {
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

    /** kotlinx afterResume: the scoped form resumes the caller with the final state. */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    /** kotlinx afterCompletionUndispatched: the scoped form completed without suspending. */
    public void afterCompletion() {
    }

    @Override
    protected void afterCompletion(Object state) {
        if (continuation != null) {
            continuation.resumeWith(ResultKt.recoverResult(state));
        }
    }
}
