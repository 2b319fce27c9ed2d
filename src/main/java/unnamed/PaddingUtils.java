package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** foundation-layout padding and height modifiers, whose mangled names Java source cannot spell. */
public final class PaddingUtils {
    private static final MethodHandle PADDING_SYMMETRIC = find(PaddingKt.class, "padding-VpY3zN4",
            MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));
    private static final MethodHandle PADDING_SIDES = find(PaddingKt.class, "padding-qDBjuR0$default",
            MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class, float.class, float.class,
                    int.class, Object.class));
    private static final MethodHandle HEIGHT = find(SizeKt.class, "height-3ABfNKs",
            MethodType.methodType(Modifier.class, Modifier.class, float.class));

    private PaddingUtils() {
    }

    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName() + "." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** modifier.padding(horizontal, vertical). */
    public static Modifier R(Modifier modifier, float horizontal, float vertical) {
        try {
            return (Modifier) PADDING_SYMMETRIC.invokeExact(modifier, horizontal, vertical);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** modifier.padding(start, top, end, bottom), the sides whose bit is set in defaults left at 0. */
    public static Modifier T(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        try {
            return (Modifier) PADDING_SIDES.invokeExact(modifier, start, top, end, bottom, defaults, (Object) null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** modifier.height(dp). */
    public static Modifier Q(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
