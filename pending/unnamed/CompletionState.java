package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Completion handle whose await and join may suspend the caller.
 */
public interface CompletionState {
    Object await(Continuation continuation);

    void completeExceptionally(Throwable cause);

    Throwable getCause();

    ChannelBuffer getRootHandle();

    Object join(Continuation continuation);

    boolean isActive();
}
