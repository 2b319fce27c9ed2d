/*
 * Continuation that resumes ScoreReceiver.process. invokeSuspend stores the result and sets the
 * sign bit of flags, so both are held on this object when process is re-entered with a null
 * argument and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class XgContinuation extends ContinuationImpl
{

    public final ScoreReceiver owner;
    public Object resumeValue;
    public int flags;
    public PluginTypeInfo pendingFlow;

    public XgContinuation(final ScoreReceiver owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object resumeValue) throws ContinuationException {
        this.resumeValue = resumeValue;
        this.flags |= Integer.MIN_VALUE;
        return ScoreReceiver.process(this.owner, null, this);
    }


}
