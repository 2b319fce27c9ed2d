package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** foundation's RoundedCornerShape(size: Dp), whose mangled name Java source cannot spell. */
public final class Spacing {
    private static final MethodHandle ROUNDED_DP = find();

    /** material3 RadioButtonTokens.IconSize (20.dp): a radio button's outer diameter; its ring is drawn at half of it. */
    public static final float BORDER = 20.0f;

    private Spacing() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4",
                    MethodType.methodType(RoundedCornerShape.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape-0680j_4", e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }

    /** RoundedCornerShape(dp), as the library's sync button names it. */
    public static RoundedCornerShape rounded(float size) {
        return a(size);
    }

    /** RoundedCornerShape(dp): all four corners rounded by the same size. */
    public static RoundedCornerShape a(float size) {
        try {
            return (RoundedCornerShape) ROUNDED_DP.invokeExact(size);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }
}
