/*
 * A callback that, when invoked with a Canvas2, places each child in array order through
 * PlacementHelper.placeChild, passing its matching constraint and the current direction, spacing
 * and arrangement values.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChildLayoutAction implements Function1 {
    public final Drawable2[] children;
    public final List childConstraints;
    public final KeyedWrapper arrangement;
    public final IntBox endSpacing;
    public final LayoutDirectionProvider layoutDirectionProvider;
    public final IntBox startSpacing;

    public ChildLayoutAction(Drawable2[] children, List childConstraints, LayoutDirectionProvider layoutDirectionProvider, IntBox startSpacing, IntBox endSpacing, KeyedWrapper arrangement) {
        this.children = children;
        this.childConstraints = childConstraints;
        this.layoutDirectionProvider = layoutDirectionProvider;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.arrangement = arrangement;
    }

    @Override
    public final Object invoke(Object obj) {
        Canvas2 canvas2 = (Canvas2) obj;
        Drawable2[] children = this.children;
        int i = 0;
        for (Drawable2 child : children) {
            // childConstraints is read at the same index as children, so it needs at least as many
            // entries; a shorter list makes get throw.
            LayoutNode node = (LayoutNode) this.childConstraints.get(i);
            // Direction, spacing and arrangement are read on every call, so changes made to them
            // after construction take effect at the next invoke.
            PlacementHelper.placeChild(canvas2, child, node, this.layoutDirectionProvider.getLayoutDirection(), this.startSpacing.value, this.endSpacing.value, this.arrangement.value);
            i++;
        }
        return Unit.INSTANCE;
    }
}
