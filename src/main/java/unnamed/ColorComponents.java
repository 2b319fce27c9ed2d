package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.UndeclaredThrowableException;

/**
 * A boxed Color (the packed long in value) and Color's static functions under the names the
 * callers use. Color's statics carry mangled names (getRed-impl, convert-vNxB06k, ...) that Java
 * source cannot spell, so they are reached through method handles.
 */
public final class ColorComponents {

    private static final MethodHandle RED = find("getRed-impl", float.class, long.class);
    private static final MethodHandle GREEN = find("getGreen-impl", float.class, long.class);
    private static final MethodHandle BLUE = find("getBlue-impl", float.class, long.class);
    private static final MethodHandle ALPHA = find("getAlpha-impl", float.class, long.class);
    private static final MethodHandle CONVERT = find("convert-vNxB06k", long.class, long.class, ColorSpace.class);
    private static final MethodHandle COPY = find("copy-wmQWz5c", long.class, long.class, float.class, float.class,
            float.class, float.class);
    private static final MethodHandle TO_STRING = find("toString-impl", String.class, long.class);
    private static final MethodHandle HASH = find("hashCode-impl", int.class, long.class);

    /** Color.Unspecified. */
    public static final long UNSPECIFIED = ColorKt.UnspecifiedColor;
    public static final long unspecified = UNSPECIFIED;
    /** No tint: Color.Unspecified, so the content keeps its own colour. */
    public static final long TINT_NONE = UNSPECIFIED;
    /** Color.Unspecified, so text measured for semantics keeps the colour of its style. */
    public static final long measureColor = UNSPECIFIED;
    /** Color.Transparent: the background of a row that is not selected. */
    public static final long DEFAULT = companionColor("getTransparent-0d7_KjU");
    /** Color.White. */
    public static final long WHITE = companionColor("getWhite-0d7_KjU");

    /** Read only to make sure the class is initialised before its colors are used (the shrunk code's static read). */
    public static final int SEED = 0;

    public final long value;

    public ColorComponents(long value) {
        this.value = value;
    }

    private static MethodHandle find(String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(Color.class, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.Color." + name, e);
        }
    }

    /** A named colour of Color.Companion, read through its mangled getter. */
    private static long companionColor(String getter) {
        try {
            MethodHandle handle = MethodHandles.publicLookup().findVirtual(Color.Companion.class, getter,
                    MethodType.methodType(long.class));
            return (long) handle.invokeExact(Color.Companion);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Color's functions throw nothing checked; anything they throw passes through unchanged. */
    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            throw (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new UndeclaredThrowableException(e);
    }

    public static float red(long color) {
        try {
            return (float) RED.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static float green(long color) {
        try {
            return (float) GREEN.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static float blue(long color) {
        try {
            return (float) BLUE.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static float alpha(long color) {
        try {
            return (float) ALPHA.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static float channel1(long color) {
        return red(color);
    }

    public static float channel2(long color) {
        return green(color);
    }

    public static float channel3(long color) {
        return blue(color);
    }

    /** The same colour expressed in another colour space. */
    public static long convert(long color, ColorSpace target) {
        try {
            return (long) CONVERT.invokeExact(color, target);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** color.copy(alpha = alpha): the other components stay as they are. */
    public static long copyWithAlpha(float alpha, long color) {
        try {
            return (long) COPY.invokeExact(color, alpha, red(color), green(color), blue(color));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static long withAlpha(float alpha, long color) {
        return copyWithAlpha(alpha, color);
    }

    public static String describe(long color) {
        try {
            return (String) TO_STRING.invokeExact(color);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public static String format(long color) {
        return describe(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorComponents && this.value == ((ColorComponents) other).value;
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
        return describe(this.value);
    }
}
