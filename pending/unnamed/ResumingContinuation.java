/*
 * Continuation that re-enters SocketConnection.readLoop for the owning connection.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final SocketConnection owner;

    public ResumingContinuation(SocketConnection socketConnection, ContinuationImpl tailedContinuation) {
        super(tailedContinuation);
        this.owner = socketConnection;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Stores the result and sets the sign bit of label before calling readLoop again with this
        // same object, so readLoop receives both.
        this.result = input;
        this.label |= Integer.MIN_VALUE;
        return owner.readLoop(this);
    }
}
