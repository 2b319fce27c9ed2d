/*
 * Empty ActionChain singleton: binding a key leaves it as it is, lookups find nothing, folding
 * returns the initial value, and chaining returns the other chain, so it is the identity for then.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyContext implements ActionChain, Serializable {
    public static final EmptyContext INSTANCE = new EmptyContext();
    /** kotlin's own empty context, for callers that hand it to kotlin's CoroutineContext APIs. */
    public static final CoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;

    @Override // unnamed.ActionChain
    public final ActionChain bind(CoroutineContext.Key element2) {
        // Any key leaves the chain unchanged and returns the same instance.
        return this;
    }

    @Override // unnamed.ActionChain
    public final CoroutineContext.Element decorate(CoroutineContext.Key element2) {
        // There are no elements, so every key lookup gives null.
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override // unnamed.ActionChain
    public final Object reduce(Function2 function2, Object obj) {
        // Folding over no elements returns the accumulator without ever calling function2.
        return obj;
    }

    @Override
    public final String toString() {
        // Prints the same text as kotlin's empty context.
        return "EmptyCoroutineContext";
    }

    @Override // unnamed.ActionChain
    public final ActionChain then(ActionChain actionChain) {
        // Empty on the left, so INSTANCE.then(c) is c itself.
        return actionChain;
    }
}
