package unnamed;

/**
 * Element type of the kind-1 queue of PendingRequests (its backing array is a StackEntry[] of
 * capacity 16); entries are only stored and handed back by the queue.
 */
public final class StackEntry {
}
