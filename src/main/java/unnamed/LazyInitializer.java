package unnamed;

import kotlin.Unit;

/**
 * Merged no-argument callbacks; kind selects which one runs on target.
 * 4: the library pair dialog's action once a pair is opened (ImportController.run).
 * 6: the mic follower found the player at the start (PracticeSessionState): following begins.
 * 13: the pair search stopped without being cancelled: runs the held Function0 (clears the flag).
 */
public final class LazyInitializer implements Listener {
    public final byte kind;
    public final Object target;

    public LazyInitializer(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** As a Listener (the pair dialog's Action), get() runs the same callback. */
    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                // The library's pair dialog action, run once this device hosts a pair or has
                // picked a MAIN screen: the ImportController (a Runnable) closes the header menu.
                ((Runnable) this.target).run();
                return Unit.INSTANCE;
            case 6:
                ((PracticeSessionState) this.target).following.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                // The pair search ended on its own (CoroutineBlock kind 2): the searching flag is
                // cleared by the held action (PrefStateAction kind 18).
                ((kotlin.jvm.functions.Function0) this.target).invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LazyInitializer kind " + this.kind);
        }
    }
}
