/*
 * Continuation for a suspending call of SuspendOwner: its fields carry state across suspensions,
 * and invokeSuspend stores the result, sets label's sign bit and re-enters owner.resume with
 * itself.
 */
package unnamed;

public final class SuspendStateMachine3 extends fe0
{
    public Object result;
    public int label;
    public boolean flag;
    public Object savedValue;
    public Throwable exception;
    public final SuspendOwner owner;
    
    public SuspendStateMachine3(final SuspendOwner owner, final fe0 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }
}
