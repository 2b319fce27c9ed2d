/*
 * Cancellation exception whose message names the plain coroutine scope when data is 1, and
 * rememberCoroutineScope otherwise.
 */
package unnamed;

public final class ScopeLeftCancellation extends LightweightCancellationException {
    public ScopeLeftCancellation(byte data) {
        super((data == 1) ? "The coroutine scope left the composition" : "rememberCoroutineScope left the composition", (byte) 1);
    }
}
