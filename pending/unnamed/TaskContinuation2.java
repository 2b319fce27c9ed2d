/*
 * Holds the suspended state of the owner's resumeTask call; resuming stores the result, sets the
 * label's sign bit and calls resumeTask again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation2 extends ContinuationImpl {
    public Object result;
    public final TaskOwner owner;
    public int label;

    public TaskContinuation2(TaskOwner owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resumeTask(this);
    }
}
