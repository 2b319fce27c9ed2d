package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Merged small classes chosen by kind. Kind 17 is the key ContextElement is stored under in a
 * coroutine context.
 */
public final class TickUnit implements CoroutineContext.Key {
    public final byte kind;

    public TickUnit(byte kind) {
        this.kind = kind;
    }
}
