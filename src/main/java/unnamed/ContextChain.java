package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * An ActionChain over any kotlin CoroutineContext (a combined context kotlin built), so that
 * what the copies chain with then/bind stays an ActionChain.
 */
public final class ContextChain implements ActionChain {
    public final CoroutineContext context;

    private ContextChain(CoroutineContext context) {
        this.context = context;
    }

    /** context itself when it already is a chain; the empty context as EmptyContext. */
    public static ActionChain of(CoroutineContext context) {
        if (context instanceof ActionChain) {
            return (ActionChain) context;
        }
        if (context == EmptyCoroutineContext.INSTANCE) {
            return EmptyContext.INSTANCE;
        }
        return new ContextChain(context);
    }

    @Override
    public ActionChain then(ActionChain other) {
        return of(context.plus(other));
    }

    @Override
    public ActionChain bind(CoroutineContext.Key key) {
        return of(context.minusKey(key));
    }

    @Override
    public Object reduce(Function2 operation, Object initial) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext.Element decorate(CoroutineContext.Key key) {
        return context.get(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextChain ? context.equals(((ContextChain) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
