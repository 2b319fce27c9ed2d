package unnamed;

/** Helpers for the lock-free listener list. */
public final class NodeUtils {

    private NodeUtils() {
    }

    /** The node a next link points at, looking through a removal marker. */
    public static ListenerNode unwrap(Object link) {
        if (link instanceof RemovedMarker) {
            return ((RemovedMarker) link).ref;
        }
        return (ListenerNode) link;
    }
}
