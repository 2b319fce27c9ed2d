package unnamed;

import androidx.compose.ui.unit.TextUnit;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The parts of a packed TextUnit (androidx.compose.ui.unit.TextUnit, a long): its raw type bits
 * and its float value, each read by the library's own function.
 */
public final class TextUnitPacking {
    private static final MethodHandle RAW_TYPE = find("getRawType-impl", long.class);
    private static final MethodHandle VALUE = find("getValue-impl", float.class);

    private TextUnitPacking() {
    }

    private static MethodHandle find(String name, Class<?> returnType) {
        try {
            return MethodHandles.publicLookup().findStatic(TextUnit.class, name, MethodType.methodType(returnType, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.unit.TextUnit." + name, e);
        }
    }

    /** The type bits (0 unspecified, 1L << 32 sp, 2L << 32 em). */
    public static long rawType(long textUnit) {
        try {
            return (long) RAW_TYPE.invokeExact(textUnit);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static float value(long textUnit) {
        try {
            return (float) VALUE.invokeExact(textUnit);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
