/*
 * Lets a chain of actions act as a Kotlin CoroutineContext. Each context method maps onto a chain
 * method: fold calls reduce with the operation first, get calls decorate, minusKey calls bind, and
 * plus calls then when the other context is also a chain.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ActionChain extends CoroutineContext {
    ActionChain then(ActionChain other);

    ActionChain bind(CoroutineContext.Key listener);

    Object reduce(Function2 operation, Object initial);

    CoroutineContext.Element decorate(CoroutineContext.Key value);

    // kotlin's CoroutineContext under its own names, so a chain goes wherever a context does.
    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) reduce(operation, initial);
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return (E) decorate(key);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return bind(key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        // Adding a context that is not an ActionChain falls back to Kotlin's standard context
        // combination.
        return context instanceof ActionChain ? then((ActionChain) context) : CoroutineContext.DefaultImpls.plus(this, context);
    }
}
