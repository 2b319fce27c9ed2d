/*
 * Base modifier node whose four measurement methods each forward to the matching intrinsic query
 * on the given layout node, passing the constraint through unchanged and ignoring the context
 * argument. All four are final, so subclasses cannot change this forwarding.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public abstract class BaseMeasurer extends Modifier.Node implements Measurer {

    @Override
    public final int measureStart(MeasureContext $this$measureStart, LayoutNode measurable, int constraint) {
        return measurable.intrinsicStart(constraint);
    }

    @Override
    public final int measureEnd(MeasureContext $this$measureEnd, LayoutNode measurable, int constraint) {
        return measurable.intrinsicEnd(constraint);
    }



    @Override
    public final int measureWidth(MeasureContext $this$measureWidth, LayoutNode measurable, int constraint) {
        return measurable.intrinsicWidth(constraint);
    }

    @Override
    public final int measureHeight(MeasureContext $this$measureHeight, LayoutNode measurable, int constraint) {
        return measurable.intrinsicHeight(constraint);
    }

    public BaseMeasurer() {
    }
}
