/*
 * Keeps state for a suspending ContextKey.resolve call across suspensions. On resume,
 * invokeSuspend stores the result, sets the top bit of label and calls resolve again with this
 * frame and null for the other arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public ValueDecoder decoder;
    public ChannelSource sourceFlow;
    public String lookupValue;
    public String lookupKey;
    public Object result;
    public Object savedState;
    public int label;
    public final ContextKey owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, null, null, this);
    }

    public ResultContinuation(ContextKey owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
