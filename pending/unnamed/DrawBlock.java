/*
 * Draw callback that draws the receiving scope's own content, then fills a rectangle with the
 * stored shape, start, end and brush, and returns unit.
 */
package unnamed;

public final class DrawBlock implements UnaryFunction {
    public final PaintBrush shape;
    public final long start;
    public final long end;
    public final DrawStyleSpec brush;

    public DrawBlock(PaintBrushImpl shape, long start, long end, DrawStyleSpec brush) {
        this.shape = shape;
        this.start = start;
        this.end = end;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object value) {
        DrawContentScope scope = (DrawContentScope) value;
        // The content is drawn first, so the fill is painted after it.
        scope.drawContent();
        DocumentContext.fillRect(scope, this.shape, this.start, this.end, 0.0F, this.brush, 104);
        return UnitValue.INSTANCE;
    }
}
