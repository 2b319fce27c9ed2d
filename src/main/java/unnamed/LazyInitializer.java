package unnamed;

import kotlin.Unit;

/**
 * Merged no-argument callbacks; kind selects which one runs on target.
 * 6: the mic follower found the player at the start (PracticeSessionState): following begins.
 */
public final class LazyInitializer implements ChannelSource {
    public final byte kind;
    public final Object target;

    public LazyInitializer(byte kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
                ((PracticeSessionState) this.target).following.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("LazyInitializer kind " + this.kind);
        }
    }
}
