package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

/**
 * A view of dispatcher s that runs at most parallelism tasks at once (kotlinx.coroutines'
 * LimitedDispatcher). Tasks wait in a queue; up to parallelism workers (RunnableTask, mode 0) run
 * on s, each draining the queue until it is empty.
 */
public final class DispatcherQueue extends Dispatcher {
    /** Counts running workers; changed only under the lock v. */
    public static final AtomicIntegerFieldUpdater w = AtomicIntegerFieldUpdater.newUpdater(DispatcherQueue.class, "runningWorkers");
    public final Dispatcher s;
    public final int parallelism;
    /** Guards worker allocation and release. */
    public final Object v = new Object();
    private volatile int runningWorkers;
    private final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();

    public DispatcherQueue(Dispatcher dispatcher, int parallelism) {
        this.s = dispatcher;
        this.parallelism = parallelism;
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        queue.add(runnable);
        if (w.get(this) >= parallelism || !tryAllocateWorker()) {
            return;
        }
        Runnable task = D();
        if (task != null) {
            s.dispatch(this, new RunnableTask(this, task));
        }
    }

    private boolean tryAllocateWorker() {
        synchronized (v) {
            if (w.get(this) >= parallelism) {
                return false;
            }
            w.incrementAndGet(this);
            return true;
        }
    }

    /**
     * The next queued task, or null once the queue is empty; a worker that gets null has already
     * given back its slot. A task queued while the slot was being given back is still picked up.
     */
    public final Runnable D() {
        while (true) {
            Runnable next = (Runnable) queue.poll();
            if (next != null) {
                return next;
            }
            synchronized (v) {
                w.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                w.incrementAndGet(this);
            }
        }
    }
}
