/*
 * Holds a mutable value alongside a four-thread fixed pool from ThreadFactoryImpl, created with
 * each instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorBackedDispatcher extends ClosableState {
    public Object value;
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new ThreadFactoryImpl());
}
