package unnamed;

import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

/**
 * The animation specs of androidx.compose.animation.core (AnimationSpec.kt), and the settings
 * screen close button's content.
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

    /**
     * tween(durationMillis, delayMillis, easing) as the shrunk code calls it: its delay argument
     * was left at its default (0), which {@code defaults} marks with bit 2 (the only form called).
     */
    public static Curve tween(int durationMillis, int defaults, Easing easing) {
        return new Curve(AnimationSpecKt.tween(durationMillis, 0, easing));
    }

    /**
     * The content of the settings screen's close button (SettingsContent's first row, a material3
     * TextButton): the settings_close label ("Close").
     */
    public static final Function3 surfaceContent = new CloseButtonText();

    /** TextButton content: the close label as material3 Text, skipped when nothing changed. */
    /**
     * The web upload section's extra item (SuspendLambdaTask case 7, while the device is not linked):
     * the upload server's activity, SettingsRows.webServerLog.
     */
    public static final Function3 DEFAULT = new WebServerLogItem();

    static final class WebServerLogItem implements Function3 {
        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            if ((((Integer) changed) & 17) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                SettingsRows.webServerLog(c, 0);
            }
            return Unit.INSTANCE;
        }
    }

    static final class CloseButtonText implements Function3 {
        @Override
        public Object invoke(Object rowScope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            if ((((Integer) changed) & 17) == 16 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                String label = StringResolver.resolveString((StringResource) Themes.textStyleLowerH.getValue(), new Object[0], c);
                // Every parameter of material3's Text but the text is left at its default.
                BasicText.b(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
            }
            return Unit.INSTANCE;
        }
    }
}
