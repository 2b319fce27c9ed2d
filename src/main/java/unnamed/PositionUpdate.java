package unnamed;

import kotlin.Unit;

/**
 * Posted by the mic follower when the player enters another measure: shows the measure position
 * (index plus the part played) on the main thread.
 */
public final class PositionUpdate implements ChannelSource {
    public final PracticeSessionState state;
    public final double measure;

    public PositionUpdate(PracticeSessionState state, double measure) {
        this.state = state;
        this.measure = measure;
    }

    @Override
    public final Object invoke() {
        this.state.position.setValue(this.measure);
        return Unit.INSTANCE;
    }
}
