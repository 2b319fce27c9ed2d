/*
 * Contract for a task that can be awaited or joined while suspending, failed with a cause, and
 * queried.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.io.Sink;

public interface CompletionState {
    Object await(Continuation continuation);

    void completeExceptionally(Throwable cause);

    Throwable getCause();

    Sink getRootHandle();

    Object join(Continuation continuation);

    boolean isActive();
}
