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
}
