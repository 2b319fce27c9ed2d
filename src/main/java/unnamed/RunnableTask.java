/*
 * A Runnable with two modes. Mode 0 runs tasks from a DispatcherQueue in a loop, pulling the next
 * one with D. Mode 1 hands a single TaskItem to its TaskQueue through C.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final Object owner;
    public Object task;
    public final byte mode;

    public RunnableTask(DispatcherQueue dispatcherQueue, Runnable runnable) {
        mode = 0;
        this.owner = dispatcherQueue;
        this.task = runnable;
    }

    public RunnableTask(TaskItem taskItem, TaskQueue taskQueue) {
        mode = 1;
        this.task = taskItem;
        this.owner = taskQueue;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                try {
                    int i = 0;
                    while (true) {
                        try {
                            Runnable runnable = (Runnable) this.task;
                            runnable.run();
                        } catch (Throwable th) {
                            // A failing task is reported through Coroutines.Z with the empty
                            // context, and the loop goes on with the next task.
                            Coroutines.Z(EmptyContext.EMPTY, th);
                        }
                        Runnable runnableD = ((DispatcherQueue) this.owner).D();
                        if (runnableD == null) {
                            return;
                        }
                        this.task = runnableD;
                        i++;
                        // Once 16 further tasks have been fetched, this runnable is resubmitted
                        // through n0 and returns, but only if Coroutines.o0 approves; otherwise it
                        // keeps running tasks in this call.
                        if (i >= 16) {
                            DispatcherQueue dispatcherQueue = (DispatcherQueue) this.owner;
                            if (Coroutines.o0(dispatcherQueue.s, dispatcherQueue)) {
                                DispatcherQueue dispatcherQueue2 = (DispatcherQueue) this.owner;
                                Coroutines.n0(dispatcherQueue2.s, dispatcherQueue2, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Anything that escapes the loop decrements the queue's counter w under the
                    // lock v, then is rethrown.
                    DispatcherQueue dispatcherQueue3 = (DispatcherQueue) this.owner;
                    synchronized (dispatcherQueue3.v) {
                        DispatcherQueue.w.decrementAndGet(dispatcherQueue3);
                    }
                    throw th;
                }
            default:
                ((TaskQueue) this.owner).C((TaskItem) this.task);
                return;
        }
    }
}
