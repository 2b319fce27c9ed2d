package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/** Compose animation-core's spec builders as R8 left them (the delay is always its default, 0). */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** tween(durationMillis, easing); bit 4 of defaults = easing not given (FastOutSlowInEasing). */
    public static <T> TweenSpec<T> tween(int durationMillis, int defaults, Easing easing) {
        if ((defaults & 4) != 0) {
            easing = EasingKt.getFastOutSlowInEasing();
        }
        return AnimationSpecKt.tween(durationMillis, 0, easing);
    }
}
