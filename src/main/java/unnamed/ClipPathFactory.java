package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Makes the path a vector group clips its children to (ui-graphics' Path()). */
public final class ClipPathFactory {
    private ClipPathFactory() {
    }

    public static Path create() {
        return AndroidPath_androidKt.Path();
    }

    /** Path.op(PathOperation), whose mangled name Java source cannot spell. */
    private static final MethodHandle OP = findOp();

    private static MethodHandle findOp() {
        try {
            return MethodHandles.publicLookup().findVirtual(Path.class, "op-N5in7k0",
                    MethodType.methodType(boolean.class, Path.class, Path.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.Path.op", e);
        }
    }

    /**
     * target.op(path1, path2, operation): sets target to the result of combining the two paths
     * (operation is PathOperation's value: 0 difference, 1 intersect, 2 union, 3 xor, 4 reverse
     * difference); false when the operation could not be done.
     */
    public static boolean op(Path target, Path path1, Path path2, int operation) {
        try {
            return (boolean) OP.invokeExact(target, path1, path2, operation);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
