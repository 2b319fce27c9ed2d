/*
 * Delayed task ordered by deadline and kept in a TaskHeap at heapIndex. The _heap field holds the
 * owning heap, or a removed marker once the task is disposed. Adding and disposing lock the task
 * first and then the heap, in the same order each time.
 */
package unnamed;

public abstract class ScheduledTask2 implements Runnable, Comparable, Disposable2 {
    public long deadline;
    private volatile Object _heap;
    /**
     * -1 means the task is not at any heap position.
     */
    public int heapIndex;

    public ScheduledTask2(long deadline) {
        this.deadline = deadline;
        this.heapIndex = -1;
    }

    /**
     * Returns 0 when the task was added, 1 when threadSource's state reads 1, and 2 when the task
     * is already disposed.
     */
    public final int tryAddTo(long now, TaskHeap taskHeap, ThreadSource threadSource) {
        synchronized (this) {
            if (this._heap == LocalToScreenNode.REMOVED_TASK) {
                return 2;
            }
            synchronized (taskHeap) {
                ScheduledTask2[] tasks = taskHeap.tasks;
                ScheduledTask2 scheduledTask = tasks != null ? tasks[0] : null;
                int completedState = ThreadSource.completedState;
                // The state is read with a volatile Unsafe load at the recorded field offset.
                if (!(SharedMemory.unsafe.getIntVolatile(threadSource, ThreadSource.stateOffset) == 1)) {
                    if (scheduledTask == null) {
                        taskHeap.timeNow = now;
                    } else {
                        long firstDeadline = scheduledTask.deadline;
                        // Deadlines are compared by subtracting them, so values that wrap past
                        // Long.MAX_VALUE still order correctly.
                        if (firstDeadline - now < 0) {
                            now = firstDeadline;
                        }
                        // timeNow only moves forward. Example: timeNow 100, first deadline 90, now
                        // 120 makes now 90, which leaves timeNow at 100.
                        if (now - taskHeap.timeNow > 0) {
                            taskHeap.timeNow = now;
                        }
                    }
                    // A deadline earlier than timeNow is raised to it; in the example, a deadline
                    // of 95 becomes 100.
                    if (this.deadline - taskHeap.timeNow < 0) {
                        this.deadline = taskHeap.timeNow;
                    }
                    taskHeap.addImpl(this);
                    return 0;
                }
                return 1;
            }
        }
    }

    public final void setHeap(TaskHeap taskHeap) {
        // A disposed task cannot be attached to a heap again.
        if (this._heap != LocalToScreenNode.REMOVED_TASK) {
            this._heap = taskHeap;
        } else {
            Logger.fail("Failed requirement.");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        // Uses the sign of the difference, not a direct comparison, so it agrees with the
        // wrap-tolerant checks in tryAddTo.
        long difference = this.deadline - ((ScheduledTask2) obj).deadline;
        if (difference > 0) {
            return 1;
        }
        return difference < 0 ? -1 : 0;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = this._heap;
            // Disposing twice is a no-op.
            if (obj == LocalToScreenNode.REMOVED_TASK) {
                return;
            }
            HeapNode heapNode = obj instanceof TaskHeap ? (TaskHeap) obj : null;
            if (heapNode != null) {
                synchronized (heapNode) {
                    Object current = this._heap;
                    // Re-reads _heap under the heap lock before removing the task at its current
                    // index.
                    if ((current instanceof HeapNode ? (HeapNode) current : null) != null) {
                        heapNode.removeAt(this.heapIndex);
                    }
                }
            }
            // Marks the task removed whether or not it was in a heap.
            this._heap = LocalToScreenNode.REMOVED_TASK;
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.deadline + "]";
    }
}
