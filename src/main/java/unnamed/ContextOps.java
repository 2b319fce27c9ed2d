package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContextImplKt;

/**
 * Context-element lookups that also match polymorphic keys (a key made for a base element type
 * finds its subtypes), handing to kotlin's own getPolymorphicElement and minusPolymorphicKey.
 */
public final class ContextOps {
    private ContextOps() {
    }

    /** The element itself when key matches it, else null. */
    public static CoroutineContext.Element getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContextImplKt.getPolymorphicElement(element, key);
    }

    /** The empty context when key matches the element, else the element. */
    public static CoroutineContext minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContextImplKt.minusPolymorphicKey(element, key);
    }

    /** The context holding both contexts' elements, the second's winning on a shared key (kotlin's plus). */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
