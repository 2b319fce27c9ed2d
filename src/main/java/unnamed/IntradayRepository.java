package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

/**
 * okhttp's TaskQueue as the connection pool's copied evictAll uses it: cancelAll cancels the
 * queue's scheduled tasks (the pool's cleanup).
 */
public final class IntradayRepository {
    public final TaskQueue queue;

    public IntradayRepository(TaskQueue queue) {
        this.queue = queue;
    }

    public void cancelAll() {
        this.queue.cancelAll();
    }
}
