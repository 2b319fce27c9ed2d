/*
 * Coroutine context element that handles an error raised within an ActionChain and may rethrow it.
 */
package unnamed;

public interface FailureHandler extends kotlin.coroutines.CoroutineContext.Element {
    void handle(ActionChain chain
        , Throwable error)
    throws Throwable;
}
