/*
 * Carries queue settings (duplicate and order flags, handler, source and sink), a counter and two
 * pending collections. The deque and the set are created only by ensureInitialized, so clearState
 * needs that call first.
 */
package unnamed;

import java.util.ArrayDeque;

public class QueueHolder {
    public final boolean allowDuplicates;
    public final boolean retainOrder;
    public final Coroutines handler;
    public final Illuminants source;
    public final Sink sink;
    public int count;
    public ArrayDeque pendingPosts;
    public VisitedSet pendingSet;

    /**
     * The third boolean is accepted but not stored.
     */
    public QueueHolder(boolean allowDuplicates, boolean retainOrder, boolean flag, Sink sink, Illuminants asset, Coroutines handler) {
        this.allowDuplicates = allowDuplicates;
        this.retainOrder = retainOrder;
        this.sink = sink;
        this.source = asset;
        this.handler = handler;
    }

    public final void clearState() {
        // Throws NullPointerException if ensureInitialized has not run.
        this.pendingPosts.clear();
        VisitedSet pendingSet = this.pendingSet;
        pendingSet.clear();
    }

    /**
     * Accepts every pair by default; subclasses may override it to filter.
     */
    public boolean accepts(Marker2 event, Marker2 event2) {
        return true;
    }

    public final void ensureInitialized() {
        if (this.pendingPosts == null) {
            // Initial deque capacity of 4; it grows as needed.
            this.pendingPosts = new ArrayDeque(4);
        }
        if (this.pendingSet == null) {
            this.pendingSet = new VisitedSet();
        }
    }
}
