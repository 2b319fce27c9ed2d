package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/** Compose ui and runtime helpers the composables call: modifier materializing, effects, backgrounds. */
public final class UiUtils {
    /** BackgroundKt.background-bw27NRU(Modifier, Color, Shape): the color is a packed long, the name is mangled. */
    private static final MethodHandle BACKGROUND_COLOR = findBackground();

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
