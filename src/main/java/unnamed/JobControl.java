/*
 * Job-like contract placed in a coroutine context: lifecycle checks for active, completed and
 * cancelled, cancellation with a cause, completion handlers that return disposable handles,
 * explicit start, awaiting and child attachment.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.ChildJob;
import kotlinx.coroutines.DisposableHandle;

public interface JobControl extends CoroutineContext.Element {
    CancellationException getCancellationException();

    boolean isCompleted();

    DisposableHandle invokeOnCompletion(Function1 handler);

    boolean isActive();

    Object awaitInternal(Continuation continuation);

    boolean isCancelled();

    void cancelInternal(CancellationException cause);

    /**
     * Like invokeOnCompletion, but also takes the two boolean options.
     */
    DisposableHandle registerHandle(boolean cancelling, boolean immediately, Function1 handler);

    boolean start();

    ChildHandle attachChild(ChildJob child);
}
