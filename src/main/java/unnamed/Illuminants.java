package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.graphics.colorspace.Illuminant;
import androidx.compose.ui.graphics.colorspace.WhitePoint;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import java.util.Map;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * The D50 white point of the colour spaces, kotlin's TypeIntrinsics casts, the redraw request
 * of a draw node, the current value read of a computed composition local and an activity's
 * edge-to-edge setup, under the names
 * the callers use.
 */
public final class Illuminants {

    /** The D50 standard illuminant, the connection white of colour space conversions. */
    public static final WhitePoint D50 = Illuminant.INSTANCE.getD50();
    /** D50 in XYZ, the white an RGB destination is adapted to. */
    public static final float[] defaultWhitePoint = Illuminant.INSTANCE.getD50Xyz$ui_graphics();

    private Illuminants() {
    }

    /** activity.enableEdgeToEdge() with the default system bar styles (androidx.activity's EdgeToEdge). */
    public static void configure(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }

    public static Map asMutableMap(Object map) {
        return TypeIntrinsics.asMutableMap(map);
    }

    public static void throwCastException(Object value, String targetType) {
        TypeIntrinsics.throwCce(value, targetType);
    }

    /** Checks that a function object is a FunctionN of the given arity before it is cast. */
    public static Object g(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    /** local.currentValue inside a computed composition local default. */
    public static Object getValue(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }

    public static void invalidateDraw(DrawModifierNode node) {
        DrawModifierNodeKt.invalidateDraw(node);
    }

    /**
     * The draw node's invalidateDraw: an attached node has its coordinator's layer drawn again; a
     * detached one is left alone.
     */
    public static void attachDraw(DrawCallback node) {
        androidx.compose.ui.Modifier.Node n = node.getNode();
        if (n.isAttached()) {
            n.getCoordinator$ui().invalidateLayer();
        }
    }
}
