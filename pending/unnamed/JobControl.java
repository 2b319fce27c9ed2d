package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Job lifecycle contract: start, cancel, completion callbacks and child attachment.
 */
public interface JobControl extends Context4 {
    CancellationException getCancellationException();

    boolean isCompleted();

    CompletionHandle invokeOnCompletion(Function1 handler);

    boolean isActive();

    Object awaitInternal(Continuation continuation);

    boolean isCancelled();

    void cancelInternal(CancellationException cause);

    /**
     * The cancelling and immediately flags decide when the handler fires.
     */
    CompletionHandle registerHandle(boolean cancelling, boolean immediately, Function1 handler);

    boolean start();

    ChildHandle attachChild(CoroutineBase child);
}
