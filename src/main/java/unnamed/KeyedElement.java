/*
 * Coroutine context element that carries an arbitrary key and value object. fold applies the
 * operation exactly once, to the initial value and this element. get, minusKey and plus delegate
 * to ComposeHelpers, passing this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class KeyedElement implements CoroutineContext.Element {
    public final CoroutineContext.Key key;
    public final Object element;

    public KeyedElement(CoroutineContext.Key key, Object element) {
        this.key = key;
        this.element = element;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key otherKey) {
        return ComposeHelpers.getElementByKey(this, otherKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key otherKey) {
        return ComposeHelpers.getElementOrEmptyContext(this, otherKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ComposeHelpers.plusElement(this, context);
    }
}
