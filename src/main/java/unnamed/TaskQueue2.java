/*
 * Holds a running flag, a pending list and a private lock object, starting not running with
 * nothing pending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue2 {
    public boolean running;
    public final Object lock;
    public final ArrayList pending;

    public TaskQueue2(Executor executor, ErrorHandler onError) {
        this.lock = (new Object());
        this.pending = new ArrayList();
    }
}
