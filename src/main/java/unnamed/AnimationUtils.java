package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/**
 * The animation specs of androidx.compose.animation.core (AnimationSpec.kt).
 */
public final class AnimationUtils {

    private AnimationUtils() {
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with the arguments whose bit is set in
     * {@code defaults} left at their defaults (no bounce, medium stiffness, no threshold).
     */
    public static SpringSpec createDefault(float dampingRatio, float stiffness, Object visibilityThreshold, int defaults) {
        // The library's spring$default is synthetic; its defaults are applied here.
        return AnimationSpecKt.spring(
                (defaults & 1) != 0 ? Spring.DampingRatioNoBouncy : dampingRatio,
                (defaults & 2) != 0 ? Spring.StiffnessMedium : stiffness,
                (defaults & 4) != 0 ? null : visibilityThreshold);
    }
}
