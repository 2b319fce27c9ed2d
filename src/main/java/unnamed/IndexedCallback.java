package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callbacks by kind (R8's merged lambda class; MultiSourceIterator calls another kind as an indexed
 * sequence's transform). Kind 24 is the voice controller's secondary listener over a ProcessorState (its
 * constructor sets it): a recognised command with a measure number goes to the pair's main device as launchSpread
 * sends one, with the number (SelectEvent(mode, index); the main selects that measure for SELECT).
 */
public final class IndexedCallback implements Function2 {
    public final byte kind;
    public final Object target;

    public IndexedCallback(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 24:
                ((ProcessorState) this.target).getClass();
                SessionController.onScreenChanged(new SelectEvent((SelectMode) first, (Integer) second));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("IndexedCallback kind " + this.kind);
        }
    }
}
