package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

/**
 * The material3 motion tokens the composables pass to EffectsResolver, by the names they use.
 */
public final class EffectsMode {
    /** The motion scheme's default effects spec (fades and colour changes). */
    public static final MotionSchemeKeyTokens DefaultEffects = MotionSchemeKeyTokens.DefaultEffects;

    private EffectsMode() {
    }
}
