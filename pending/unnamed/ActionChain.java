package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Chainable actions that can be bound, folded and decorated.
 */
public interface ActionChain {
    ActionChain then(ActionChain other);

    ActionChain bind(Element2 listener);

    Object reduce(Function2 operation, Object initial);

    Context4 decorate(Element2 value);
}
