package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import androidx.compose.ui.graphics.AndroidPaint;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Compose's AndroidPaint as the shrunk code reads it: the framework paint and the shader last set
 * are fields; the setters hand on to the AndroidPaint.
 */
public final class PaintScope {
    private static final MethodHandle SET_COLOR;

    static {
        try {
            SET_COLOR = MethodHandles.publicLookup().findVirtual(AndroidPaint.class, "setColor-8_81llA",
                    MethodType.methodType(void.class, long.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final AndroidPaint composePaint;
    public final Paint paint;
    public Shader shader;

    public PaintScope(AndroidPaint composePaint) {
        this.composePaint = composePaint;
        this.paint = composePaint.asFrameworkPaint();
        this.shader = composePaint.getShader();
    }

    public void setColor(long color) {
        try {
            SET_COLOR.invokeExact(this.composePaint, color);
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            if (e instanceof Error) {
                throw (Error) e;
            }
            throw new IllegalStateException(e);
        }
    }

    public void setShader(Shader shader) {
        this.composePaint.setShader(shader);
        this.shader = shader;
    }

    public void setAlpha(float alpha) {
        this.composePaint.setAlpha(alpha);
    }
}
