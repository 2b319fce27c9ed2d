package unnamed;

import android.graphics.Paint;
import androidx.compose.ui.graphics.ColorKt;

/** The AndroidPaint helpers that read the framework paint (getNativeColor: its color as a Compose color). */
public final class PaintingStyle {
    public static final PaintingStyle INSTANCE = new PaintingStyle();

    private PaintingStyle() {
    }

    public long getColor(Paint paint) {
        return ColorKt.Color(paint.getColor());
    }
}
