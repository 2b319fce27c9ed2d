package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.unit.Density;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A DrawScope under the names the shrunk drawing code uses: toPx converts a dp value to pixels at
 * the scope's density, and the static helpers draw through Compose's own DrawScope functions,
 * whose mangled names Java source cannot spell.
 */
public final class DocumentContext {
    /** Density.toPx(Dp). */
    private static final MethodHandle TO_PX = find(Density.class, "toPx-0680j_4", false,
            MethodType.methodType(float.class, float.class));

    /** DrawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) with its defaults mask. */
    private static final MethodHandle DRAW_CIRCLE = find(DrawScope.class, "drawCircle-VaOC9Bg$default", true,
            MethodType.methodType(void.class, DrawScope.class, long.class, float.class, long.class, float.class,
                    DrawStyle.class, ColorFilter.class, int.class, int.class, Object.class));

    public final DrawScope scope;

    public DocumentContext(DrawScope scope) {
        this.scope = scope;
    }

    private static MethodHandle find(Class<?> owner, String name, boolean isStatic, MethodType type) {
        try {
            return isStatic ? MethodHandles.publicLookup().findStatic(owner, name, type)
                    : MethodHandles.publicLookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    /** dp.toPx() at this scope's density. */
    public final float toPx(float dp) {
        try {
            return (float) TO_PX.invokeExact((Density) this.scope, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * drawCircle(color, radius, center, style = style): mask bits mark the arguments left at
     * Compose's defaults (4 center, 8 alpha, 32 colorFilter, 64 blendMode), as the shrunk calls
     * pass them. style is a StrokeStyle or a DrawStyle such as FillStyle.INSTANCE.
     */
    public static void draw(DocumentContext context, long color, float radius, long center, Object style, int mask) {
        DrawStyle drawStyle = style instanceof StrokeStyle ? ((StrokeStyle) style).stroke : (DrawStyle) style;
        try {
            DRAW_CIRCLE.invokeExact(context.scope, color, radius, center, 1.0f, drawStyle, (ColorFilter) null, 3, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
