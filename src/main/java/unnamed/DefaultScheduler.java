package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx's DefaultScheduler: the dispatcher behind Dispatchers.Default. */
public final class DefaultScheduler {
    /** Dispatchers.Default (kotlinx's DefaultScheduler.INSTANCE). */
    public static final CoroutineDispatcher instance = Dispatchers.getDefault();

    private DefaultScheduler() {
    }
}
