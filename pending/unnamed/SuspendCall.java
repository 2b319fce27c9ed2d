/*
 * Continuation that keeps the locals of a suspended CollaborationServer.execute call in its
 * fields. On resume, invokeSuspend stores the result, sets bit 31 of resultFlags while keeping the
 * other bits, and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCall extends ContinuationImpl {
    public int count;
    public short phase;
    public int limit;
    public WebSocketServer state;
    public int offset;
    public Object result;
    public int resultFlags;
    public final CollaborationServer owner;

    public SuspendCall(CollaborationServer owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.execute(0, this);
    }
}
