package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A pending bring-into-view request (foundation's ContentInViewNode.Request): the bounds to show,
 * read again each time they are needed (null while unknown), and the suspended caller, resumed
 * once they are visible or cancelled with the rest of the queue.
 */
public final class Entry2 {
    public final Function0 currentBounds;
    public final CancellableContinuation continuation;

    public Entry2(Function0 currentBounds, CancellableContinuation continuation) {
        this.currentBounds = currentBounds;
        this.continuation = continuation;
    }
}
