/*
 * Measures one child inset by paddingValues. Start and end are resolved for the layout direction,
 * and all four sides must be non-negative. The child is measured with constraints shrunk by the
 * total padding, then placed at the start and top offsets inside a size grown back by that
 * padding.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;

public final class PaddingModifierNode extends Modifier.Node implements Measurer {
    public PaddingValues paddingValues;

    @Override
    public MeasureResult e(MeasureScope scope, LayoutNode node, long constraints) {
        float start = this.paddingValues.a(scope.getLayoutDirection());
        PaddingValues padding = this.paddingValues;

        float top = padding.b;
        float end = padding.b(scope.getLayoutDirection());
        float bottom = this.paddingValues.d;

        // The 0/1 results are combined with bitwise AND, so Checks.a is reached if any one side is
        // negative.
        if (((DpUtils.a(start, 0.0F) >= 0 ? 1 : 0) & (DpUtils.a(top, 0.0F) >= 0 ? 1 : 0) & (DpUtils.a(end, 0.0F) >= 0 ? 1 : 0) & (DpUtils.a(bottom, 0.0F) >= 0 ? 1 : 0)) == 0) {
            Checks.a("Padding must be non-negative");
        }

        int startPx = scope.W(start);
        int horizontal = startPx + scope.W(end);
        int topPx = scope.W(top);
        int vertical = topPx + scope.W(bottom);
        // Measure the child without the padding, then add the padding back to its size
        Drawable2 measured = node.e(MathUtils.i(constraints, -horizontal, -vertical));

        // Example: start 4px, end 6px and a child 100px wide give a width of 110, which is passed
        // to MathUtils.g with the constraints.
        return scope.m0(MathUtils.g(constraints, measured.p + horizontal), MathUtils.f(constraints, measured.q + vertical), EmptyMapKt.p, new PlaceAction(measured, startPx, topPx, (byte) 2));
    }
}
