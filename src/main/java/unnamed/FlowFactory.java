package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.ImageBitmapKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose's ImageBitmap(width, height, config, hasAlpha, colorSpace) factory called with its default-argument
 * mask (bit 2 config = Argb8888, bit 3 hasAlpha = true, bit 4 colorSpace = Srgb); the callers pass no hasAlpha
 * or colorSpace, so those two are handed on as their defaults.
 */
public final class FlowFactory {
    /** ImageBitmapKt.ImageBitmap-x__-hDU$default, whose mangled name Java source cannot spell. */
    private static final MethodHandle IMAGE_BITMAP = find();

    private FlowFactory() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(ImageBitmapKt.class, "ImageBitmap-x__-hDU$default",
                    MethodType.methodType(ImageBitmap.class, int.class, int.class, int.class, boolean.class,
                            androidx.compose.ui.graphics.colorspace.ColorSpace.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.ImageBitmapKt.ImageBitmap", e);
        }
    }

    public static ImageBitmap create(int width, int height, int config, int defaultsMask) {
        try {
            return (ImageBitmap) IMAGE_BITMAP.invokeExact(width, height, config, true,
                    (androidx.compose.ui.graphics.colorspace.ColorSpace) ColorSpaces.INSTANCE.getSrgb(), defaultsMask,
                    (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
