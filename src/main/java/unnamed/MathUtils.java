package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * foundation-layout's window-insets padding as R8 left it in the library screen: W is the private
 * windowInsetsPadding(modifier, insetsCalculation) behind safeDrawingPadding() and its siblings,
 * and v the calculation safeDrawingPadding() passes (the safe drawing area: system bars, display
 * cutout and IME).
 */
public final class MathUtils {
    /** safeDrawingPadding's calculation: WindowInsetsHolder -> safeDrawing. */
    public static final Function1 v = holder -> ((WindowInsetsHolder) holder).getSafeDrawing();

    private MathUtils() {
    }

    /** Pads modifier by the insets insetsCalculation picks from the composition's WindowInsetsHolder. */
    public static Modifier W(Modifier modifier, Function1 insetsCalculation) {
        return ComposedModifierKt.composed(modifier, InspectableValueKt.getNoInspectorInfo(), (Function3) (self, composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            composer.startReplaceGroup(359872873);
            WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
            Modifier padded = WindowInsetsPaddingKt.windowInsetsPadding(Modifier.Companion, (WindowInsets) insetsCalculation.invoke(holder));
            composer.endReplaceGroup();
            return padded;
        });
    }

    /** kotlin.math's Float.roundToInt() (half up, ties towards positive infinity), as the viewer's position save calls it (ActionDispatcher kind 20). */
    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** kotlinx's MutableStateFlow(value): a state flow holding value. */
    public static kotlinx.coroutines.flow.MutableStateFlow stateFlowOf(Object value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
