package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function1;

/** Compose ui and runtime helpers the composables call: modifier materializing, effects, backgrounds. */
public final class UiUtils {
    private UiUtils() {
    }

    /** currentComposer.materialize(modifier), as Layout() does before setting it on its node. */
    public static Modifier A(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void b(Object key1, Object key2, Function1 effect, Composer composer, int changed) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, changed);
    }

    /** modifier.background(brush) with the default rectangle shape and full alpha. */
    public static Modifier g(Modifier modifier, Brush brush) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0F);
    }
}
