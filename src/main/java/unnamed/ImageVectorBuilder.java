package unnamed;

import androidx.compose.ui.graphics.BlendMode;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * ImageVector.Builder called with its default-argument mask: mask bit 0 leaves the name empty,
 * bit 5 the tint Color.Unspecified and bit 6 the tint blend mode SrcIn; builder is the served
 * builder that collects the nodes.
 */
public final class ImageVectorBuilder {
    public final ImageVector.Builder builder;

    public ImageVectorBuilder(float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this(null, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                defaultsMask);
    }

    /** The same with the vector's name given (used where mask bit 0 is clear). */
    public ImageVectorBuilder(String givenName, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        String name = (defaultsMask & 1) != 0 ? "" : givenName;
        long tint = (defaultsMask & 32) != 0 ? ColorComponents.UNSPECIFIED : tintColor;
        int blendMode = (defaultsMask & 64) != 0 ? srcIn() : tintBlendMode;
        try {
            this.builder = (ImageVector.Builder) BUILDER.invokeExact(name, defaultWidth, defaultHeight, viewportWidth,
                    viewportHeight, tint, blendMode, autoMirror, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** Builder(name, defaultWidth: Dp, defaultHeight: Dp, ...), whose Dp-mangled form Java cannot call. */
    private static final MethodHandle BUILDER = findBuilder();

    private static MethodHandle findBuilder() {
        try {
            return MethodHandles.publicLookup().findConstructor(ImageVector.Builder.class,
                    MethodType.methodType(void.class, String.class, float.class, float.class, float.class, float.class,
                            long.class, int.class, boolean.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.vector.ImageVector.Builder", e);
        }
    }

    private static int srcIn() {
        try {
            return (int) MethodHandles.publicLookup()
                    .findVirtual(BlendMode.Companion.class, "getSrcIn-0nO6VwU", MethodType.methodType(int.class))
                    .invokeExact(BlendMode.Companion);
        } catch (Throwable e) {
            throw new LinkageError("androidx.compose.ui.graphics.BlendMode.SrcIn", e);
        }
    }

    public final ImageVector build() {
        return this.builder.build();
    }
}
