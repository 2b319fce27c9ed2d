/*
 * Layout modifier node that measures its child with the incoming maximums, keeping the incoming
 * minimum along only one axis. It then reports a size clamped back into the original constraints
 * and places the child through PlacementAction.
 */
package unnamed;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureScope;

public final class OrientedMeasurePolicy extends Modifier.Node implements Measurer {
    public Brush2 orientation;
    public Function2 layoutCallback;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, LayoutNode layoutNode, long j) {
        int i;
        int i2;
        // Only Vertical keeps the minimum width and only Horizontal keeps the minimum height; the
        // other minimum drops to 0. The child may then measure smaller, and the clamp below raises
        // the reported size to the original minimum.
        if (this.orientation == Brush2.Vertical) {
            i = ConstraintUtils.minWidth(j);
        } else {
            i = 0;
        }
        if (this.orientation == Brush2.Horizontal) {
            i2 = ConstraintUtils.minHeight(j);
        } else {
            i2 = 0;
        }
        Drawable2 measure = layoutNode.measure(ConstraintsFactory.create(i, ConstraintUtils.maxWidth(j), i2, ConstraintUtils.maxHeight(j)));
        int clamp = MathClamp.clamp(measure.width, ConstraintUtils.minWidth(j), ConstraintUtils.maxWidth(j));
        int clamp2 = MathClamp.clamp(measure.height, ConstraintUtils.minHeight(j), ConstraintUtils.maxHeight(j));
        return measureScope.layout(clamp, clamp2, EmptyMapKt.EMPTY, new PlacementAction(this, clamp, measure, clamp2, measureScope));
    }
}
