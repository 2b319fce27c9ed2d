/*
 * Holds suspended state for its owner's loadName coroutine: invokeSuspend stores the resumed
 * result, sets the high bit of label with Integer.MIN_VALUE, and re-enters loadName with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithName extends ContinuationImpl {

    public Object result;
    public int label;
    public String name;
    public final CoroutineOwner owner;

    public ContinuationWithName(CoroutineOwner coroutineOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadName(this);
    }
}
