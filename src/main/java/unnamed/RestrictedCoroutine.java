/*
 * Base continuation that runs only with an empty context: it reports EmptyContext.EMPTY, and
 * construction logs an error and fails if a non-null completion has any other context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedCoroutine extends BaseContinuationImpl {
    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.EMPTY;
    }
    public RestrictedCoroutine(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyContext.EMPTY) {
            Logger.error("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }
}
