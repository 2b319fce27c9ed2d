package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** Compose's SolidColor brush as the app's brush copies see it; applyTo is the library's own. */
public final class SolidColorRenderer extends Painter {
    private static final MethodHandle APPLY_TO;
    /** SolidColor(value): Java reaches it only through the constructor marker. */
    private static final MethodHandle NEW_SOLID_COLOR;

    static {
        try {
            APPLY_TO = MethodHandles.publicLookup().findVirtual(Brush.class, "applyTo-Pq9zytI",
                    MethodType.methodType(void.class, long.class, androidx.compose.ui.graphics.Paint.class, float.class));
            NEW_SOLID_COLOR = MethodHandles.publicLookup().findConstructor(SolidColor.class,
                    MethodType.methodType(void.class, long.class, DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** The packed colour. */
    public final long value;

    public SolidColorRenderer(long value) {
        this.value = value;
    }

    /** The library's SolidColor of this colour. */
    public Brush toComposeBrush() {
        try {
            return (SolidColor) NEW_SOLID_COLOR.invokeExact(this.value, (DefaultConstructorMarker) null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void applyTo(float alpha, long size, PaintScope paintScope) {
        try {
            APPLY_TO.invokeExact(toComposeBrush(), size, (androidx.compose.ui.graphics.Paint) paintScope.composePaint, alpha);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        paintScope.shader = paintScope.composePaint.getShader();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        throw (T) e;
    }
}
