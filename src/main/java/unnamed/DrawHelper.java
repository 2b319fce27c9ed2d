package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * DrawScope's brush overloads of drawPath and drawRect as the compiled callers reach them: through
 * the $default bridges, the last int being the mask of arguments left at their defaults. Their
 * mangled names Java source cannot spell, so they are looked up once.
 */
public final class DrawHelper {
    private static final MethodHandle DRAW_PATH = find("drawPath-GBMwjPU$default",
            MethodType.methodType(void.class, DrawScope.class, Path.class, Brush.class, float.class,
                    DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class));
    private static final MethodHandle DRAW_RECT = find("drawRect-AsUm42w$default",
            MethodType.methodType(void.class, DrawScope.class, Brush.class, long.class, long.class,
                    float.class, DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class));

    private DrawHelper() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(DrawScope.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.drawscope.DrawScope." + name, e);
        }
    }

    /** drawPath(path, brush, alpha, style) with the colour filter and blend mode left default. */
    public static void drawShape(DrawScope scope, Path path, Brush brush, float alpha, DrawStyle style, int mask) {
        try {
            DRAW_PATH.invokeExact(scope, path, brush, alpha, style, (ColorFilter) null, 0, mask, (Object) null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** drawRect(brush, topLeft, size, alpha, style); with mask 126 the whole draw area is filled. */
    public static void drawBrushRect(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        try {
            DRAW_RECT.invokeExact(scope, brush, topLeft, size, alpha, style, (ColorFilter) null, 0, mask, (Object) null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
