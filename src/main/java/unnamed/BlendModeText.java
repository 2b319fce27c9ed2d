package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * A blend mode as compose prints it (BlendMode.toString: its name, e.g. SrcOver), for
 * GraphicsLayerElement.toString.
 */
public final class BlendModeText {
    // The value class's toString-impl has a name Java source cannot spell, so it is looked up once.
    private static final MethodHandle TO_STRING;

    static {
        try {
            TO_STRING = MethodHandles.publicLookup().findStatic(androidx.compose.ui.graphics.BlendMode.class, "toString-impl",
                    MethodType.methodType(String.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private BlendModeText() {
    }

    public static String format(int blendMode) {
        try {
            return (String) TO_STRING.invokeExact(blendMode);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
