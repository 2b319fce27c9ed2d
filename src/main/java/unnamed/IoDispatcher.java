package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines' IO dispatcher (Dispatchers.IO) under the names the code reads it by.
 */
public final class IoDispatcher {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();

    public static final CoroutineDispatcher instance = IO;

    private IoDispatcher() {
    }
}
