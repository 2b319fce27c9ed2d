/*
 * Continuation for EnsembleSession.startConductor. Each resume stores the result, sets the sign
 * bit of label and re-enters startConductor with this object, so it continues from its saved
 * state.
 */
package unnamed;

public final class ResumeContinuation2 extends SuspendBlock {
    public Object result;
    public int label;
    public LockHandle dispatcher;
    public final EnsembleSession owner;

    public ResumeContinuation2(EnsembleSession session, SuspendBlock completion) {
        super(completion);
        owner = session;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        label |= Integer.MIN_VALUE;
        return owner.startConductor(this);
    }
}
