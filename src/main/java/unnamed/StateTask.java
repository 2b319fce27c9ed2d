package unnamed;

import kotlin.Unit;

/**
 * Merged callbacks run on target with a value; kind selects which one.
 * 29: the mic follower failed (PracticeSessionState, the Throwable): the run stops and shows the
 * error.
 */
public final class StateTask implements ChannelSource {
    public final Object target;
    public final Object value;
    public final byte kind;

    public StateTask(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 29: {
                PracticeSessionState state = (PracticeSessionState) this.target;
                state.stop();
                state.error.setValue(this.value);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("StateTask kind " + this.kind);
        }
    }
}
