package unnamed;

import androidx.compose.ui.unit.Constraints;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * The bounds of a packed layout constraints value (androidx.compose.ui.unit.Constraints, a long);
 * each getter is the library's own, reached by its compiled name.
 */
public final class PackedConstraints {
    private static final MethodHandle MIN_WIDTH = getter("getMinWidth-impl");
    private static final MethodHandle MAX_WIDTH = getter("getMaxWidth-impl");
    private static final MethodHandle MIN_HEIGHT = getter("getMinHeight-impl");
    private static final MethodHandle MAX_HEIGHT = getter("getMaxHeight-impl");

    private PackedConstraints() {
    }

    private static MethodHandle getter(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(Constraints.class, name, MethodType.methodType(int.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.unit.Constraints." + name, e);
        }
    }

    private static int call(MethodHandle getter, long constraints) {
        try {
            return (int) getter.invokeExact(constraints);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static int minWidth(long constraints) {
        return call(MIN_WIDTH, constraints);
    }

    public static int maxWidth(long constraints) {
        return call(MAX_WIDTH, constraints);
    }

    public static int minHeight(long constraints) {
        return call(MIN_HEIGHT, constraints);
    }

    public static int maxHeight(long constraints) {
        return call(MAX_HEIGHT, constraints);
    }
}
