package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A packed colour as compose prints it (Color.toString: Color(r, g, b, a, colour space)), for
 * GraphicsLayerElement.toString.
 */
public final class ColorText {
    // The value class's toString-impl has a name Java source cannot spell, so it is looked up once.
    private static final MethodHandle TO_STRING;

    static {
        try {
            TO_STRING = MethodHandles.publicLookup().findStatic(androidx.compose.ui.graphics.Color.class, "toString-impl",
                    MethodType.methodType(String.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ColorText() {
    }

    public static String format(long color) {
        try {
            return (String) TO_STRING.invokeExact(color);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
