package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** foundation-layout size modifiers, whose mangled names Java source cannot spell. */
public final class Size {
    private static final MethodHandle WIDTH = find("width-3ABfNKs");
    private static final MethodHandle HEIGHT = find("height-3ABfNKs");

    /** Modifier.fillMaxSize(): fills the incoming max width and height. */
    public static final Modifier c = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);

    private Size() {
    }

    private static MethodHandle find(String name) {
        try {
            return MethodHandles.publicLookup().findStatic(SizeKt.class, name,
                    MethodType.methodType(Modifier.class, Modifier.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.foundation.layout.SizeKt." + name, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** modifier.width(dp). */
    public static Modifier m(Modifier modifier, float width) {
        try {
            return (Modifier) WIDTH.invokeExact(modifier, width);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /** modifier.fillMaxWidth(fraction). */
    public static Modifier d(Modifier modifier, float fraction) {
        return SizeKt.fillMaxWidth(modifier, fraction);
    }

    /** modifier.height(dp). */
    public static Modifier e(Modifier modifier, float height) {
        try {
            return (Modifier) HEIGHT.invokeExact(modifier, height);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
