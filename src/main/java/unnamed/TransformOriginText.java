package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A transform origin as compose prints it (TransformOrigin.toString: pivot fractions), for
 * GraphicsLayerElement.toString.
 */
public final class TransformOriginText {
    // The value class's toString-impl has a name Java source cannot spell, so it is looked up once.
    private static final MethodHandle TO_STRING;

    static {
        try {
            TO_STRING = MethodHandles.publicLookup().findStatic(androidx.compose.ui.graphics.TransformOrigin.class, "toString-impl",
                    MethodType.methodType(String.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private TransformOriginText() {
    }

    public static String format(long transformOrigin) {
        try {
            return (String) TO_STRING.invokeExact(transformOrigin);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
