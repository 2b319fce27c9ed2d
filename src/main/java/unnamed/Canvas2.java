package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A layout's Placeable.PlacementScope under the names the shrunk code uses: toPx rounds a dp
 * value to pixels at the scope's density, and the static helpers place a child, each handing to
 * Compose's own placement.
 */
public final class Canvas2 {
    /** Density.roundToPx(Dp), whose mangled name Java source cannot spell. */
    private static final MethodHandle ROUND_TO_PX = findRoundToPx();

    public final Placeable.PlacementScope scope;

    public Canvas2(Placeable.PlacementScope scope) {
        this.scope = scope;
    }

    private static MethodHandle findRoundToPx() {
        try {
            return MethodHandles.publicLookup().findVirtual(Density.class, "roundToPx-0680j_4",
                    MethodType.methodType(int.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.unit.Density.roundToPx", e);
        }
    }

    /** dp.roundToPx() at the given density. */
    public static int roundToPx(Density density, float dp) {
        try {
            return (int) ROUND_TO_PX.invokeExact(density, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** dp.roundToPx() at this scope's density. */
    public final int toPx(float dp) {
        try {
            return (int) ROUND_TO_PX.invokeExact((Density) this.scope, dp);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** placeable.placeRelative(x, y): mirrored in right-to-left layouts. */
    public static void drawFilled(Canvas2 canvas, Placeable placeable, int x, int y) {
        canvas.scope.placeRelative(placeable, x, y, 0.0f);
    }

    /** placeable.place(x, y): the same position in either layout direction. */
    public static void drawOutlined(Canvas2 canvas, Placeable placeable, int x, int y) {
        canvas.scope.place(placeable, x, y, 0.0f);
    }

    /** placeable.place(offset): at the packed IntOffset, not mirrored in right-to-left layouts. */
    public static void drawWithOffset(Placeable.PlacementScope scope, Placeable placeable, long offset) {
        PlacementScope.place(scope, placeable, offset);
    }

    /** placeable.placeRelative(offset): at the packed IntOffset, mirrored in right-to-left layouts. */
    public static void drawInto(Canvas2 canvas, Placeable placeable, long offset) {
        PlacementScope.placeRelative(canvas.scope, placeable, offset);
    }
}
