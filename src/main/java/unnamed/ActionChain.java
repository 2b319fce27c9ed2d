package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Chainable actions that can be bound, folded and decorated.
 */
public interface ActionChain {
    ActionChain then(ActionChain other);

    ActionChain bind(CoroutineContext.Key listener);

    Object reduce(Function2 operation, Object initial);

    CoroutineContext.Element decorate(CoroutineContext.Key value);
}
