package unnamed;

import androidx.compose.ui.layout.BeyondBoundsLayout;

/**
 * The scope a beyond-bounds search block runs in (foundation's layout$2 object): it has more
 * content while the current interval can still grow in the search direction.
 */
public final class BeyondBoundsScope implements BeyondBoundsLayout.BeyondBoundsScope {

    public final LazyBeyondBoundsNode node;
    public final ObjectRef interval;
    public final int direction;

    public BeyondBoundsScope(LazyBeyondBoundsNode node, ObjectRef interval, int direction) {
        this.node = node;
        this.interval = interval;
        this.direction = direction;
    }

    @Override
    public boolean getHasMoreContent() {
        return this.node.R0((Interval) this.interval.p, this.direction);
    }
}
