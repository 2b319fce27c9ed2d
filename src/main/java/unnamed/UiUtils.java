package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.LinearGradient;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Compose ui and runtime helpers the composables call: modifier materializing, effects, backgrounds. */
public final class UiUtils {
    /** BackgroundKt.background-bw27NRU(Modifier, Color, Shape): the color is a packed long, the name is mangled. */
    private static final MethodHandle BACKGROUND_COLOR = findBackground();
    /** Color.box-impl(long): the value class's boxing function, mangled for Java. */
    private static final MethodHandle COLOR_BOX = findColorBox();
    /** LinearGradient(colors, stops, start, end, tileMode, DefaultConstructorMarker): javac does not see it. */
    private static final MethodHandle LINEAR_GRADIENT = findLinearGradient();

    private UiUtils() {
    }

    private static MethodHandle findBackground() {
        try {
            return MethodHandles.publicLookup().findStatic(BackgroundKt.class, "background-bw27NRU",
                    MethodType.methodType(Modifier.class, Modifier.class, long.class, Shape.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.foundation.BackgroundKt.background-bw27NRU", e);
        }
    }

    private static MethodHandle findLinearGradient() {
        try {
            return MethodHandles.publicLookup().findConstructor(LinearGradient.class,
                    MethodType.methodType(void.class, List.class, List.class, long.class, long.class, int.class,
                            DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.LinearGradient.<init>", e);
        }
    }

    /**
     * The linear gradient brush over colors (boxed Colors) at stops (null spreads them evenly), from start to end
     * (packed Offsets), with the given TileMode value (0 Clamp).
     */
    public static LinearGradient linearGradient(List colors, List stops, long start, long end, int tileMode) {
        try {
            return (LinearGradient) LINEAR_GRADIENT.invokeExact(colors, stops, start, end, tileMode,
                    (DefaultConstructorMarker) null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static MethodHandle findColorBox() {
        try {
            return MethodHandles.publicLookup().findStatic(Color.class, "box-impl",
                    MethodType.methodType(Color.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.Color.box-impl", e);
        }
    }

    /** The boxed Color of a packed color value (as ColorKt.Color returns it), e.g. for a gradient's color list. */
    public static Color color(long value) {
        try {
            return (Color) COLOR_BOX.invokeExact(value);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** modifier.background(color, shape). */
    public static Modifier h(Modifier modifier, long color, Shape shape) {
        try {
            return (Modifier) BACKGROUND_COLOR.invokeExact(modifier, color, shape);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** currentComposer.materialize(modifier), as Layout() does before setting it on its node. */
    /** background(color, shape), as the sync button names it. */
    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return h(modifier, color, shape);
    }

    /** The composer's materialized modifier, as the sync button names it. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return A(composer, modifier);
    }

    public static Modifier A(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * LifecycleResumeEffect(key1, lifecycleOwner, effect) (lifecycle-runtime-compose's one-key overload): R8 dropped
     * its constant $default 2, so lifecycleOwner (passed null) is defaulted to LocalLifecycleOwner.current; effect
     * gets a LifecycleResumePauseEffectScope and returns a LifecyclePauseOrDisposeEffectResult. The changed bits
     * keep that overload's layout (key1, lifecycleOwner, effect).
     */
    public static void b(Object key1, LifecycleOwner lifecycleOwner, Function1 effect, Composer composer, int changed) {
        LifecycleEffectKt.LifecycleResumeEffect(key1, lifecycleOwner, effect, composer, changed, 2);
    }

    /** modifier.background(brush) with the default rectangle shape and full alpha. */
    public static Modifier g(Modifier modifier, Brush brush) {
        return BackgroundKt.background(modifier, brush, RectangleShapeKt.getRectangleShape(), 1.0F);
    }

    /** MathKt.roundToLong(value). */
    public static long roundLong(double value) {
        return kotlin.math.MathKt.roundToLong(value);
    }

    /** Modifier.textFieldLabelMinHeight(callback.source) (material3's label min-height layout). */
    public static Modifier withCallback(Modifier modifier, CallbackModifier callback) {
        return TextFieldInternals.labelMinHeight(modifier, callback.source);
    }

    /** rememberComposableLambda(key, true, block): the composable lambda instance Compose keeps for block. */
    public static androidx.compose.runtime.internal.ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
