/*
 * Creates threads that all carry the same given name. The one-argument constructor gives
 * maximum-priority threads and the two-argument one gives daemon threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final byte mode;
    public final String namePrefix;

    public NamedThreadFactory(String threadName) {
        this.mode = (byte) 0;
        this.namePrefix = threadName;
    }

    public NamedThreadFactory(String value, AtomicInteger counter) {
        this.mode = (byte) 1;
        this.namePrefix = value;
    }

    @Override
    public final Thread newThread(Runnable paramRunnable) {
        switch (this.mode) {
            case 0:
                // Priority 10 is Thread.MAX_PRIORITY. Daemon status here is whatever the new
                // Thread inherits from the creating thread.
                Thread thread = new Thread(paramRunnable, this.namePrefix);
                thread.setPriority(10);
                return thread;
            default:
                Thread result2 = new Thread(paramRunnable, this.namePrefix);
                result2.setDaemon(true);
                return result2;
        }
    }
}
