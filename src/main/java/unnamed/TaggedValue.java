package unnamed;

import androidx.compose.ui.node.LayoutNode;

/**
 * Pairs a value with a byte tag. Neither is checked here.
 */
public final class TaggedValue {
    public final byte tag;
    public final Object value;

    public TaggedValue(byte tag, Object value) {
        this.tag = tag;
        this.value = value;
    }

    /**
     * Tag 22: one of the layout queues (measure, place or lookahead), a set of layout nodes kept in
     * depth order, as ColorStandards' kind 22 keeps it.
     */
    public TaggedValue(byte tag) {
        this.tag = tag;
        this.value = new DepthSortedSet(NodeDepthComparator.INSTANCE);
    }

    /**
     * Adds a node to the queue. An unattached node is reported through NodeChecks.fail before the
     * add is attempted.
     */
    public void insert(LayoutNode node) {
        if (!node.isAttached()) {
            NodeChecks.fail("DepthSortedSet.add called on an unattached node");
        }
        ((DepthSortedSet) this.value).add(node);
    }
}
