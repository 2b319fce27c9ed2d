package unnamed;

import androidx.compose.animation.core.TargetBasedAnimation;

/**
 * The animation a child of an infinite transition plays (ChildAnimation.spec), as the frame callback
 * reads it: Compose's TargetBasedAnimation, with the initial value, the value at a play time and
 * whether it has finished at that time (times in nanoseconds).
 */
public final class ChildAnimationSpec {
    public final TargetBasedAnimation animation;
    public final Object initial;

    public ChildAnimationSpec(TargetBasedAnimation animation) {
        this.animation = animation;
        this.initial = animation.getInitialValue();
    }

    public Object valueAt(long playTimeNanos) {
        return this.animation.getValueFromNanos(playTimeNanos);
    }

    public boolean isFinishedAt(long playTimeNanos) {
        return this.animation.isFinishedFromNanos(playTimeNanos);
    }
}
