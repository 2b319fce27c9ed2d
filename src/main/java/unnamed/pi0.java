package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/** animation-core's spec builders under their shrunk names. */
public final class pi0 {
    private pi0() {
    }

    /** snap(): jumps straight to the target value, with no delay. */
    public static SnapSpec Y() {
        return AnimationSpecKt.snap(0);
    }

    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with the Kotlin default mask: a set bit
     * takes the library's default for that argument (bit 0 damping, bit 1 stiffness, bit 2
     * threshold).
     */
    public static SpringSpec Z(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = Spring.DampingRatioNoBouncy;
        }
        if ((mask & 2) != 0) {
            stiffness = Spring.StiffnessMedium;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }
}
