package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended ApiClient.execute call. invokeSuspend records the resumed value,
 * sets the high bit of label to mark a resumption, and re-enters execute with null arguments and
 * this object.
 */
public final class SuspendedCall extends ContinuationImpl {
    public final ApiClient callable;
    public int label;
    public PathFile owner;
    public Object result;

    public SuspendedCall(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.callable = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.callable.execute(null, null, this);
    }
}
