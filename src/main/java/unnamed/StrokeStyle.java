package unnamed;

import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.Stroke;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A Compose Stroke built as the shrunk code builds it: width, miter, cap, join and path effect,
 * with mask bits marking the ones left at Stroke's defaults (2 miter, 4 cap, 8 join, 16 path
 * effect). Stroke's constructor takes inline-class arguments, so Java reaches it by handle.
 */
public final class StrokeStyle {
    private static final MethodHandle NEW_STROKE = findConstructor();

    public final Stroke stroke;

    public StrokeStyle(float width, float miter, int cap, int join, PathEffect pathEffect, int mask) {
        try {
            this.stroke = (Stroke) NEW_STROKE.invokeExact(width, miter, cap, join, pathEffect, mask, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static MethodHandle findConstructor() {
        try {
            return MethodHandles.publicLookup().findConstructor(Stroke.class, MethodType.methodType(void.class,
                    float.class, float.class, int.class, int.class, PathEffect.class, int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.drawscope.Stroke.<init>", e);
        }
    }
}
