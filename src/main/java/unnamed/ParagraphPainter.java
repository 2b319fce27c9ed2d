package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.text.Paragraph;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Compose's Paragraph as the copied multi-paragraph drawing reads it: height as a field, width, and
 * draw = Paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle) with the blend mode
 * left at the library's default. The app's brush and shadow copies are handed over as compose's own.
 */
public final class ParagraphPainter {
    /** paint-hn5TExg$default; bit 64 of the mask leaves the blend mode at its default. */
    private static final MethodHandle PAINT;
    /** Shadow(color, offset, blurRadius): Java reaches it only through the constructor marker. */
    private static final MethodHandle NEW_SHADOW;

    static {
        try {
            PAINT = MethodHandles.publicLookup().findStatic(Paragraph.class, "paint-hn5TExg$default",
                    MethodType.methodType(void.class, Paragraph.class, Canvas.class, Brush.class, float.class,
                            androidx.compose.ui.graphics.Shadow.class, TextDecoration.class, DrawStyle.class,
                            int.class, int.class, Object.class));
            NEW_SHADOW = MethodHandles.publicLookup().findConstructor(androidx.compose.ui.graphics.Shadow.class,
                    MethodType.methodType(void.class, long.class, long.class, float.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final Paragraph paragraph;
    public final float height;

    public ParagraphPainter(Paragraph paragraph) {
        this.paragraph = paragraph;
        this.height = paragraph.getHeight();
    }

    public float getWidth() {
        return this.paragraph.getWidth();
    }

    public void draw(Canvas canvas, Painter brush, float alpha, Shadow shadow, TextDecoration decoration, DrawStyle drawStyle) {
        try {
            androidx.compose.ui.graphics.Shadow composeShadow = shadow == null ? null
                    : (androidx.compose.ui.graphics.Shadow) NEW_SHADOW.invokeExact(shadow.color, shadow.offset, shadow.blurRadius, (DefaultConstructorMarker) null);
            PAINT.invokeExact(this.paragraph, canvas, toBrush(brush), alpha, composeShadow, decoration, drawStyle, 0, 64, (Object) null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The library's brush for one of the app's: a solid colour stays one; a shader brush becomes
     * compose's ShaderBrush over its shader at this paragraph's size, the size compose's own paint
     * asks a ShaderBrush for.
     */
    private Brush toBrush(Painter brush) {
        if (brush instanceof SolidColorRenderer) {
            return ((SolidColorRenderer) brush).toComposeBrush();
        }
        long size = (long) Float.floatToRawIntBits(getWidth()) << 32 | Float.floatToRawIntBits(this.height) & 4294967295L;
        return BrushKt.ShaderBrush(((ShaderPainter) brush).createShader(size));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
