/*
 * Continuation that stores the value it resumes with and hands itself back to its owner's resume.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationBase {
    public Object result;
    public int label;

    public final StateMachine owner;

    public SuspendContinuation7(StateMachine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object o) {
        result = o;
        // Sets the sign bit of label while keeping its lower bits.
        label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}
