/*
 * One function object with two behaviours, chosen by the kind byte that each constructor sets. The
 * five fields hold different types per kind, and invoke casts them back. Kind 0 places each child
 * on the canvas. Its main-axis position comes from the positions array, and its cross-axis offset
 * comes from the child's own alignment or the arrangement's default. Kind 1 runs one step of a
 * focus search and returns TRUE, the search result, or null.
 */
package unnamed;
import androidx.compose.ui.platform.AndroidComposeView;

public final class LayoutMeasureBlock implements UnaryFunction {
    /**
     * Selects the branch in invoke: 0 for child placement, 1 (and anything else) for the focus
     * step.
     */
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    /**
     * Kind 0 passes it to align as the cross-axis size; kind 1 passes it to moveFocus as its first
     * argument.
     */
    public final int third;
    public final Object fifth;

    public LayoutMeasureBlock(Drawable2[] drawable2Arr, HorizontalArrangement horizontal, int i, MeasureContext measureScope, int[] iArr) {
        this.kind = (byte) 0;
        this.first = drawable2Arr;
        this.second = horizontal;
        this.third = i;
        this.fourth = measureScope;
        this.fifth = iArr;
    }

    public LayoutMeasureBlock(FocusTarget focusTarget, FocusTarget focusTarget2, FocusOrder focusOrder, int i, FocusRequest focusRequest) {
        this.kind = (byte) 1;
        this.first = focusTarget;
        this.second = focusTarget2;
        this.fourth = focusOrder;
        this.third = i;
        this.fifth = focusRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Drawable2[] drawables = (Drawable2[]) this.first;
                HorizontalArrangement arrangement = (HorizontalArrangement) this.second;
                MeasureContext measureScope = (MeasureContext) this.fourth;
                // Indexed in child order, so it needs at least one entry per drawable.
                int[] positions = (int[]) this.fifth;
                Canvas2 canvas = (Canvas2) obj;
                int i5 = 0;
                for (Drawable2 drawable : drawables) {
                    int i6 = i5 + 1;
                    Object data = drawable.getParentData();
                    ParentData parentDataVar = data instanceof ParentData ? (ParentData) data : null;
                    LayoutDirectionKind layoutDirection = measureScope.getLayoutDirection();
                    CrossAxisAlignment alignment = parentDataVar != null ? parentDataVar.crossAxisAlignment : null;
                    // a child's own alignment wins over the arrangement's default
                    Canvas2.placeRelative(canvas, drawable, alignment != null ? alignment.align(this.third, drawable.width, layoutDirection) : arrangement.alignment.align(drawable.width, this.third, layoutDirection), positions[i5]);
                    i5 = i6;
                }
                return UnitValue.INSTANCE;
            }
            default: {
                FocusTarget focusTarget2 = (FocusTarget) this.second;
                FocusEvent scope = (FocusEvent) obj;
                // Identity check: once the captured target is no longer the owner's active focus
                // target, the step reports TRUE without moving focus.
                if (((FocusTarget) this.first) != ((AndroidComposeView) ComposeHelpers.getOwner(focusTarget2)).getFocusOwner().getActiveFocusTargetNode()) {
                    return Boolean.TRUE;
                }
                boolean found = ParseNode.moveFocus(this.third, (FocusRequest) this.fifth, focusTarget2, (FocusOrder) this.fourth);
                // null keeps the search going while more content may still appear
                if (found || !scope.hasMoreContent()) {
                    return Boolean.valueOf(found);
                }
                return null;
            }
        }
    }
}
