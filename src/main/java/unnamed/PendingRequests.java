/*
 * Keeps a stack-backed queue of suspended requests and either cancels all of them or resumes all
 * of them with unit. cancelAll copies the continuations out before cancelling, so its loop is not
 * affected if cancelling changes the queue. It then raises an illegal-state error if any entry
 * remains. resumeAll resumes each entry in index order and then clears the queue.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class PendingRequests {
    public final NodeStack queue;

    public PendingRequests(byte kind) {
        // Kind 1 backs the queue with a StackEntry array and any other kind uses Entry2; both
        // start with room for 16.
        switch (kind) {
            case 1: {
                StackEntry[] entries = new StackEntry[16];
                this.queue = new NodeStack(entries);
                return;
            }
            default: {
                Entry2[] entries = new Entry2[16];
                this.queue = new NodeStack(entries);
                return;
            }
        }
    }

    public void cancelAll(CancellationException cause) {
        NodeStack queue = this.queue;
        int count = queue.size;
        kotlinx.coroutines.CancellableContinuation[] tasks = new kotlinx.coroutines.CancellableContinuation[count];

        int i;
        for (i = 0; i < count; ++i) {
            tasks[i] = ((Entry2) queue.elements[i]).continuation;
        }

        for (i = 0; i < count; ++i) {
            tasks[i].cancel(cause);
        }

        if (queue.size != 0) {
            Preconditions.throwIllegalState("uncancelled requests present");
        }
    }

    public void resumeAll() {
        NodeStack queue = this.queue;
        // until(0, size) is empty when size is 0, so first > last and the loop never runs; for
        // size 3 it visits 0, 1 and 2.
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(0, queue.size);
        int index = range.getFirst();
        int last = range.getLast();
        if (index <= last) {
            while (true) {
                ((Entry2) queue.elements[index]).continuation.resumeWith(UnitValue.INSTANCE);
                if (index == last) {
                    break;
                }
                index++;
            }
        }
        // Clearing after the loop drops every resumed entry at once.
        queue.clear();
    }
}
