package unnamed;

import androidx.compose.ui.graphics.Brush;

/** Compose's SolidColor brush of one packed colour; brush is the library's own SolidColor. */
public final class SolidBrush {
    public final long value;
    public final Brush brush;

    public SolidBrush(long value) {
        this.value = value;
        this.brush = new SolidColorRenderer(value).toComposeBrush();
    }
}
