/*
 * Continuation frame for a Suspender: on resume it saves the value, sets the highest bit of state,
 * and calls the owner's execute with itself.
 */
package unnamed;

import java.io.IOException;

public final class ResumableContinuation4 extends SuspendFrame {
    public final Suspender owner;
    public Object result;
    public int state;

    public ResumableContinuation4(Suspender suspender, SuspendFrame completion) {
        super(completion);
        this.owner = suspender;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
