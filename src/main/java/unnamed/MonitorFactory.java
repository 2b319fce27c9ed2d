package unnamed;

import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Paint;

/** Makes the paint a text field draws its highlight with (ui-graphics' Paint()). */
public final class MonitorFactory {
    private MonitorFactory() {
    }

    public static Paint create() {
        return AndroidPaint_androidKt.Paint();
    }
}
