/*
 * Continuation that resumes ScreenState.process, keeping the owning state, the last result and the
 * resume label.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public final ScreenState owner;
    public Object result;
    public int label;

    public DelegatingContinuation(ScreenState screenState, ContinuationImpl continuation) {
        super(continuation);
        this.owner = screenState;
    }

    /**
     * The sign bit of label marks the re-entry as a resumption before process runs again with this
     * object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
