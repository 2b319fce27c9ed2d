package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import kotlin.jvm.internal.DefaultConstructorMarker;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** Compose's BitmapPainter(image) with srcOffset and srcSize left to their defaults (the whole image). */
public final class BitmapPainters {
    /** BitmapPainter(image, srcOffset: IntOffset, srcSize: IntSize) with its mask; Java cannot call it directly. */
    private static final MethodHandle PAINTER = find();

    private BitmapPainters() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findConstructor(BitmapPainter.class, MethodType.methodType(void.class,
                    ImageBitmap.class, long.class, long.class, int.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("androidx.compose.ui.graphics.painter.BitmapPainter", e);
        }
    }

    public static BitmapPainter of(ImageBitmap image) {
        try {
            return (BitmapPainter) PAINTER.invokeExact(image, 0L, 0L, 6, (DefaultConstructorMarker) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
