/*
 * Continuation frame for SuspendingOwner.P: on resume it stores the result, sets the sign bit of
 * label while keeping its lower bits, and calls P again with itself.
 */
package unnamed;

public final class SuspendingInvokeContinuation extends fe0 {
    public final SuspendingOwner owner;
    public PluginTypeInfo flowState;
    public Object result;
    public int label;

    public SuspendingInvokeContinuation(SuspendingOwner owner, fe0 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws OperationException {
        this.result = result;
        label |= 0x80000000;
        return SuspendingOwner.P(owner, null, this);
    }
}
