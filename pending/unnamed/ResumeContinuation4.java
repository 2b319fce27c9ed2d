/*
 * Frame object for ResumeOwner.resume: its public fields keep that function's values between
 * suspensions, and invokeSuspend passes this same frame back to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation4 extends ContinuationImpl {
    public TokenKey DarkTextColorTokenKey;
    public DiscoveryHolder QueryWritable;
    public RetryPolicy getDefaultImpl;
    public DiscoveryHolder getTimestamps;
    public Object spD;
    /**
     * State label of the frame; invokeSuspend sets its sign bit before re-entry, and spD keeps the
     * value from the latest resumption.
     */
    public int strLen32;
    public ResumeOwner owner;

    public ResumeContinuation4(Continuation<? super ResumeContinuation4> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Store the result, set the label's high bit and re-enter the suspend function
        this.spD = obj;
        this.strLen32 |= Integer.MIN_VALUE;
        return ResumeOwner.resume(null, null, null, null, null, 0L, this);
    }
}
