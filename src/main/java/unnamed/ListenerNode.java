package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of the lock-free circular list that holds an event's handlers (ktor's
 * LockFreeLinkedListNode, as the event registry inlines it). _next and _prev are updated by
 * compare-and-swap; a removed node's _next holds a RemovedMarker.
 */
public class ListenerNode {

    public volatile Object _next = this;

    public volatile Object _prev = this;

    public static final AtomicReferenceFieldUpdater<ListenerNode, Object> NEXT_UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(ListenerNode.class, Object.class, "_next");

    public static final AtomicReferenceFieldUpdater<ListenerNode, Object> PREV_UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(ListenerNode.class, Object.class, "_prev");

    public static final long NEXT_OFFSET;

    public static final long PREV_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ListenerNode.class.getDeclaredField("_next"));
            PREV_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(ListenerNode.class.getDeclaredField("_prev"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Repairs this node's back link: walks forward from prev, past removed nodes, to the node
     * whose next is this one, and makes it this node's _prev. Stops when this node is removed.
     */
    public final void fixPrev(ListenerNode prev) {
        ListenerNode node = prev;
        while (true) {
            Object oldPrev = _prev;
            if (oldPrev instanceof RemovedMarker || _next instanceof RemovedMarker) {
                return;
            }
            Object next = node._next;
            if (next == this) {
                if (PREV_UPDATER.compareAndSet(this, oldPrev, node)) {
                    return;
                }
                continue;
            }
            ListenerNode following = NodeUtils.unwrap(next);
            if (following == node) {
                return;
            }
            node = following;
        }
    }

    /** True once this node has been unlinked (its next link is marked). */
    public final boolean isRemoved() {
        return _next instanceof RemovedMarker;
    }
}
