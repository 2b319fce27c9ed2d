/*
 * Continuation that re-enters owner.process. On resume it stores the result and sets the top bit
 * of resultBits. It then calls process with null for both leading arguments and itself. This
 * method neither reads nor writes name or items.
 */
package unnamed;

import java.util.List;

public final class FlowContinuation2 extends SuspendContinuation {
    public String name;
    public List items;
    public int resultBits;
    public Object result;
    public final FlowOwner owner;

    public FlowContinuation2(FlowOwner owner, SuspendContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultBits |= -2147483648;
        return this.owner.process(null, null, this);
    }
}
