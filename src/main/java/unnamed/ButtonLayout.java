package unnamed;

import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.CoroutineContext;

/**
 * Static helpers the files call through the R8 holder ButtonLayout; each hands over to the served
 * library's own function.
 */
public final class ButtonLayout {
    private ButtonLayout() {
    }

    /** The animation duration scale of a coroutine context (Compose's CoroutineContext.durationScale; 1 when unset). */
    public static float speedOf(CoroutineContext context) {
        return SuspendAnimationKt.getDurationScale(context);
    }

    /**
     * AnimationScope.updateState: the animation's value, velocity, frame times and running flag
     * are written into {@code state} (the velocity component by component).
     */
    public static void attach(TrackedState scope, AnimationState state) {
        state.valueState.setValue(scope.valueState.getValue());
        Job3 velocity = (Job3) state.velocityVector;
        Job3 source = scope.current;
        int size = velocity.size();
        for (int i = 0; i < size; i++) {
            velocity.setComponent(source.getComponent(i), i);
        }
        state.finishedTimeNanos = scope.finishedTime;
        state.lastFrameTimeNanos = scope.lastFrameTime;
        state.isRunning = (Boolean) scope.runningState.getValue();
    }
}
