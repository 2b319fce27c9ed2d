/*
 * Resumes a suspended ApiClient.execute call: invokeSuspend saves the resumed value and re-enters
 * execute with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient state;

    public ResumeContinuation3(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.state = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention marking this call as a
        // resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.state.execute(null, null, null, this);
    }
}
