package unnamed;

import androidx.compose.ui.MotionDurationScale;

/**
 * The motion duration scale a fling behaviour runs its animation under ({@link StateHolder2},
 * foundation's DefaultFlingBehavior motionDurationScale): the served MotionDurationScale it holds.
 */
public final class ScopeContext {
    public final MotionDurationScale scale;

    public ScopeContext(MotionDurationScale scale) {
        this.scale = scale;
    }
}
