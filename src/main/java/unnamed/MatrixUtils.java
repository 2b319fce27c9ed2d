package unnamed;

import androidx.compose.ui.graphics.Matrix;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * ui-graphics' Matrix (a 4x4 float[16] in column-major order) as the shrunk code calls it. Matrix
 * is a value class whose functions carry mangled names (reset-impl, ...) that Java source cannot
 * spell, so they are reached through method handles.
 */
public final class MatrixUtils {
    private static final MethodHandle RESET = find("reset-impl", void.class, float[].class);
    private static final MethodHandle TRANSLATE = find("translate-impl", void.class, float[].class, float.class,
            float.class, float.class);
    private static final MethodHandle ROTATE_Z = find("rotateZ-impl", void.class, float[].class, float.class);

    private MatrixUtils() {
    }

    private static MethodHandle find(String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findStatic(Matrix.class, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.Matrix." + name, e);
        }
    }

    /** Matrix(): a new identity matrix. */
    public static float[] create() {
        float[] matrix = new float[16];
        reset(matrix);
        return matrix;
    }

    /** Matrix.reset: back to the identity. */
    public static void reset(float[] matrix) {
        try {
            RESET.invokeExact(matrix);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Matrix.translate(x, y): applies a translation in the plane. */
    public static void translate(float[] matrix, float x, float y) {
        try {
            TRANSLATE.invokeExact(matrix, x, y, 0.0f);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** Matrix.rotateZ: applies a rotation of degrees around the z axis. */
    public static void rotate(float[] matrix, float degrees) {
        try {
            ROTATE_Z.invokeExact(matrix, degrees);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new IllegalStateException(e);
    }
}
