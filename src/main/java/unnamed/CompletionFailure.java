package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

/**
 * kotlinx's CompletedExceptionally: a job's final state when it failed with cause.
 */
public class CompletionFailure extends CompletedExceptionally {
    public CompletionFailure(Throwable cause, boolean handled) {
        super(cause, handled);
    }
}
