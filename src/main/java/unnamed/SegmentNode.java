package unnamed;

import kotlinx.coroutines.internal.ConcurrentLinkedListNode;

/**
 * A node of a lock-free doubly linked list of segments: kotlinx.coroutines' own
 * ConcurrentLinkedListNode.
 */
public abstract class SegmentNode extends ConcurrentLinkedListNode {
    public SegmentNode(SegmentNode previous) {
        super(previous);
    }
}
