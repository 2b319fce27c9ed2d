package unnamed;

import androidx.compose.ui.graphics.drawscope.Fill;

/** Compose's Fill draw style, as the shrunk drawing code names it. */
public final class FillStyle {
    public static final Fill INSTANCE = Fill.INSTANCE;

    private FillStyle() {
    }
}
