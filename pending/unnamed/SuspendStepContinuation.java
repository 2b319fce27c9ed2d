/*
 * Continuation for one suspending step: it records the value it is resumed with, flags the resume
 * in state and re-enters delegate.runStep with itself so the step can read result and state.
 */
package unnamed;

public final class SuspendStepContinuation extends fe0 {
    public BeatScheduler owner;
    public final StepTask delegate;
    /**
     * Value handed to invokeSuspend, read back by the delegate's step.
     */
    public Object result;
    public int state;

    public SuspendStepContinuation(StepTask delegate, fe0 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // high bit marks the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.delegate.runStep(this);
    }
}
