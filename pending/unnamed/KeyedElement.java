package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A context element that is its own single-entry context. It folds once over itself, and lookups
 * and removals match against its key.
 */
public final class KeyedElement implements ContextElement {
    public final Element2 key;
    public final ElementValue element;

    public KeyedElement(Element2 key, ElementValue element) {
        this.key = key;
        this.element = element;
    }

    @Override
    public final Object fold(Function2 operation, Object initial) {
        // Only this element is visited, so the result is a single invocation.
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement getElement(Element2 otherKey) {
        return ComposeHelpers.getElementByKey(this, otherKey);
    }

    @Override
    public final Element2 getKey() {
        return this.key;
    }

    @Override
    public final ElementContext minusElement(Element2 otherKey) {
        return ComposeHelpers.getElementOrEmptyContext(this, otherKey);
    }

    @Override
    public final ElementContext plus(ElementContext context) {
        return ComposeHelpers.plusElement(this, context);
    }
}
