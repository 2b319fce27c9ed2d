package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;

/**
 * kotlin.math rounding, remembered composable lambdas, the frame clock of a coroutine context
 * and the material3 text button, under the names the callers use.
 */
public final class FloatUtils {

    private FloatUtils() {
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }

    public static long fromFloat(float value) {
        return MathKt.roundToLong(value);
    }

    public static int round(float value) {
        return MathKt.roundToInt(value);
    }

    public static double floor(double value) {
        return Math.floor(value);
    }

    /**
     * rememberComposableLambda(key, tracked = true, block) with the changed flags the compiler
     * passes for a stable key and block.
     */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda D(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda composable(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static MonotonicFrameClock clockOf(CoroutineContext context) {
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /**
     * TextButton; the parameters that were always left at their defaults (border, content
     * padding, interaction source) are not taken, and the callers' default bits cover them.
     */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, null, null, null, content,
                composer, changed, defaults);
    }

    public static void showSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            ButtonColors colors, ButtonElevation elevation, Function3 content, Composer composer, int changed,
            int defaults) {
        g(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** TextButton with a border and content padding as well; the interaction source is left out. */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content,
            Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
                content, composer, changed, defaults);
    }
}
