package unnamed;

import androidx.compose.ui.unit.Dp;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * A boxed Dp and the static Dp functions under the names the callers use. Dp's own statics
 * carry mangled names (equals-impl0, compareTo-0680j_4, toString-impl) that Java source cannot
 * spell, so they are reached through method handles.
 */
public final class DpUtils {

    private static final MethodHandle EQUALS = find("equals-impl0", boolean.class, float.class, float.class);
    private static final MethodHandle COMPARE = find("compareTo-0680j_4", int.class, float.class, float.class);
    private static final MethodHandle TO_STRING = find("toString-impl", String.class, float.class);
    private static final MethodHandle HASH = find("hashCode-impl", int.class, float.class);
    private static final MethodHandle BOX = find("box-impl", Dp.class, float.class);

    public final float value;

    public DpUtils(float value) {
        this.value = value;
    }

    private static MethodHandle find(String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(Dp.class, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.unit.Dp." + name, e);
        }
    }

    /** Dp's functions throw nothing checked; anything they throw passes through unchanged. */
    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new UndeclaredThrowableException(e);
    }

    /** The served Dp boxed, as Kotlin boxes a Dp handed on as an object (Dp.box-impl). */
    public static Dp box(float value) {
        try {
            return (Dp) BOX.invokeExact(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static boolean dpEquals(float a, float b) {
        try {
            return (boolean) EQUALS.invokeExact(a, b);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static boolean isEqual(float a, float b) {
        return dpEquals(a, b);
    }

    public static boolean equalsDp(float a, float b) {
        return dpEquals(a, b);
    }

    public static int compare(float a, float b) {
        try {
            return (int) COMPARE.invokeExact(a, b);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static int a(float a, float b) {
        return compare(a, b);
    }

    public static String dpToString(float value) {
        try {
            return (String) TO_STRING.invokeExact(value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static String format(float value) {
        return dpToString(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DpUtils && dpEquals(this.value, ((DpUtils) other).value);
    }

    @Override
    public int hashCode() {
        try {
            return (int) HASH.invokeExact(this.value);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String toString() {
        return dpToString(this.value);
    }
}
