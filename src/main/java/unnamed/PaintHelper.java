package unnamed;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Compose's DrawScope.drawOutline(outline, color) with its defaults, as SwitchLambda case 24 calls it. */
public final class PaintHelper {
    /** OutlineKt.drawOutline-wDX37Ww$default: alpha, style, colorFilter and blendMode defaulted (mask 60). */
    private static final MethodHandle DRAW_OUTLINE = find();

    private PaintHelper() {
    }

    private static MethodHandle find() {
        try {
            Class<?> owner = Class.forName("androidx.compose.ui.graphics.OutlineKt");
            return MethodHandles.publicLookup().findStatic(owner, "drawOutline-wDX37Ww$default",
                    MethodType.methodType(void.class, DrawScope.class, Outline.class, long.class, float.class,
                            androidx.compose.ui.graphics.drawscope.DrawStyle.class,
                            androidx.compose.ui.graphics.ColorFilter.class, int.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.OutlineKt.drawOutline", e);
        }
    }

    /** Fills outline with color (a packed Color) on the context's draw scope. */
    public static void draw(DocumentContext context, Outline outline, long color) {
        try {
            DRAW_OUTLINE.invokeExact(context.scope, outline, color, 0.0f,
                    (androidx.compose.ui.graphics.drawscope.DrawStyle) null,
                    (androidx.compose.ui.graphics.ColorFilter) null, 0, 60, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
