/*
 * Serves as a base for brushes that wrap another BaseBrush. The superclass gets the inner brush's
 * flags, kind, number and body. Visibility, width, drawing and style creation go straight to the
 * inner brush, while brush and paint conversions wrap the inner brush's converted result.
 */
package unnamed;

import java.io.IOException;

public abstract class DelegatingBrush extends BaseBrush {
    public final BaseBrush inner;

    public DelegatingBrush(BaseBrush inner0) {
        super(inner0.flags, checkKind(inner0.kind), inner0.number, inner0.body);
        inner = inner0;
    }

    /**
     * Only kind 64 is accepted; any other kind throws before the superclass constructor runs.
     */
    private static int checkKind(int kind) {
        if (64 != kind) {
            ThrowHelper.throwIllegalArgument();
            throw null;
        }
        return kind;
    }

    @Override
    public final boolean isVisible() {
        return inner.isVisible();
    }

    @Override
    public final int measureWidth(boolean numerator0) {
        return inner.measureWidth(numerator0);
    }

    @Override
    public final void drawContent(ColorStandards surface, boolean numerator0) throws IOException {
        inner.drawContent(surface, numerator0);
    }

    @Override
    public Primitive toBrush() {
        return new BrushForm((BaseBrush) inner.toBrush(), (byte) 1);
    }

    @Override
    public Primitive toPaint() {
        return new PaintForm((BaseBrush) inner.toPaint());
    }

    @Override
    public final BrushStyle createStyle(Primitive bytes) {
        return inner.createStyle(bytes);
    }

}
