package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;

/**
 * The material3 motion scheme's animation spec for a motion token, read from the current theme
 * (material3's MotionSchemeKeyTokens.value()).
 */
public final class EffectsResolver {
    private EffectsResolver() {
    }

    public static FiniteAnimationSpec resolveEffects(MotionSchemeKeyTokens token, Composer composer) {
        return MotionSchemeKt.value(token, composer, 0);
    }
}
