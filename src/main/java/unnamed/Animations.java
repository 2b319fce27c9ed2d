package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose animation-core's animate*AsState as the app calls them (defaults left to the library). */
public final class Animations {
    private Animations() {
    }

    /** animateFloatAsState(target, spec) with the default threshold, label and no finished listener. */
    public static State<Float> animateFloat(float target, AnimationSpec<Float> spec, Composer composer, int changed) {
        Composer runtime = composer instanceof ComposerImpl ? ((ComposerImpl) composer).composer : composer;
        // mask 0b11100: visibilityThreshold, label and finishedListener take their defaults.
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, "FloatAnimation", null, runtime, changed, 0b11100);
    }
}
