package unnamed;

import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The drawing calls of a vector group (ui-graphics' DrawContext size, DrawTransform.transform and
 * clipPath, SolidColor.value). Their names are mangled (getSize-NH-jbRc, ...) so Java source
 * cannot spell them; they are reached through method handles and the library does the work.
 */
public final class VectorDrawing {
    private static final MethodHandle SIZE = find(DrawContext.class, "getSize-NH-jbRc", long.class);
    private static final MethodHandle TRANSFORM = find(DrawTransform.class, "transform-58bKbWc", void.class, float[].class);
    private static final MethodHandle CLIP_PATH = find(DrawTransform.class, "clipPath-mtrdD-E", void.class, Path.class, int.class);
    private static final MethodHandle CLIP_RECT = find(DrawTransform.class, "clipRect-N_I0leg", void.class, float.class, float.class, float.class, float.class, int.class);
    private static final MethodHandle COLOR = find(SolidColor.class, "getValue-0d7_KjU", long.class);
    private static final int INTERSECT = clipOp("getIntersect-rtfAjoo");

    private VectorDrawing() {
    }

    private static MethodHandle find(Class<?> owner, String name, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            return MethodHandles.publicLookup().findVirtual(owner, name, MethodType.methodType(returnType, parameterTypes));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    private static int clipOp(String getter) {
        try {
            MethodHandle handle = MethodHandles.publicLookup().findVirtual(ClipOp.Companion.class, getter,
                    MethodType.methodType(int.class));
            return (int) handle.invokeExact(ClipOp.Companion);
        } catch (Throwable e) {
            throw new LinkageError("androidx.compose.ui.graphics.ClipOp.Companion." + getter, e);
        }
    }

    /** DrawContext.size, packed as a Size. */
    public static long getSize(DrawContext context) {
        try {
            return (long) SIZE.invokeExact(context);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** DrawTransform.transform: concatenates matrix to the current transform. */
    public static void transform(DrawTransform transform, float[] matrix) {
        try {
            TRANSFORM.invokeExact(transform, matrix);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** DrawTransform.clipPath with the default ClipOp.Intersect. */
    public static void clipPath(DrawTransform transform, Path path) {
        try {
            CLIP_PATH.invokeExact(transform, path, INTERSECT);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** DrawTransform.clipRect with the given ClipOp (1 = Intersect). */
    public static void clipRect(DrawTransform transform, float left, float top, float right, float bottom, int clipOp) {
        try {
            CLIP_RECT.invokeExact(transform, left, top, right, bottom, clipOp);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** SolidColor.value, the packed Color. */
    public static long colorOf(SolidColor brush) {
        try {
            return (long) COLOR.invokeExact(brush);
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
