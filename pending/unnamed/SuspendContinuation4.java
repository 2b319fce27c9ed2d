/*
 * Continuation for ApiClient.checkForUpdates. On resume it stores the result and calls that method
 * again with itself, so the method can continue from its saved state.
 */
package unnamed;

public final class SuspendContinuation4 extends fe0 {
    public Object result;
    public int state;
    public final ApiClient client;

    public SuspendContinuation4(ApiClient apiClient, fe0 completion) {
        super(completion);
        this.client = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the state so the resumed call is recognized
        this.state |= Integer.MIN_VALUE;
        return this.client.checkForUpdates(this);
    }
}
