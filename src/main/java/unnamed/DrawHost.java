package unnamed;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * What a draw scope draws with (compose's CanvasDrawScope and its DrawParams): the canvas, the
 * size (width and height packed as floats), the density and the layout direction. A draw context
 * reads and replaces them while a node draws.
 */
public final class DrawHost {

    public final Params params;

    public DrawHost(Density density, LayoutDirection layoutDirection, Canvas canvas, long size) {
        this.params = new Params(density, layoutDirection, canvas, size);
    }

    public static final class Params {
        public Density density;
        public LayoutDirection layoutDirection;
        public Canvas canvas;
        public long size;

        public Params(Density density, LayoutDirection layoutDirection, Canvas canvas, long size) {
            this.density = density;
            this.layoutDirection = layoutDirection;
            this.canvas = canvas;
            this.size = size;
        }
    }
}
