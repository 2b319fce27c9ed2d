package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/**
 * A node of a lock-free doubly linked list of segments: kotlinx.coroutines' own
 * ConcurrentLinkedListNode, with getPrevious as the segment code names getPrev.
 */
public abstract class SegmentNode extends ConcurrentLinkedListNode {
    public SegmentNode(SegmentNode previous) {
        super(previous);
    }

    /** The previous node, or null once it has been cleaned away or for the first node. */
    public final Object getPrevious() {
        return getPrev();
    }
}
