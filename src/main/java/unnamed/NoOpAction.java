package unnamed;

import kotlin.Unit;

/**
 * Listener lambdas picked by kind. Case 15: the library dialog's default dismiss action (the
 * parameter's `{}` default), which does nothing.
 */
public final class NoOpAction implements Listener {
    public final byte kind;

    public NoOpAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 15:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NoOpAction: no case " + this.kind);
        }
    }
}
