package unnamed;

import kotlin.Unit;

/**
 * Merged no-argument callbacks; kind selects which one runs on target.
 * 4: the library sync dialog's import action (ImportController.run).
 * 6: the mic follower found the player at the start (PracticeSessionState): following begins.
 */
public final class LazyInitializer implements Listener {
    public final byte kind;
    public final Object target;

    public LazyInitializer(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** As a Listener (the sync dialog's Action), get() runs the same callback. */
    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // The library's sync dialog action: the ImportController (a Runnable) starts an
                // import of the server's scores.
                ((Runnable) this.target).run();
                return Unit.INSTANCE;
            case 6:
                ((PracticeSessionState) this.target).following.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LazyInitializer kind " + this.kind);
        }
    }
}
