package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared dispatchers the coroutine code hands work to.
 */
public final class IoContext {
    /** kotlinx.coroutines' Dispatchers.Default, a pool sized to the CPU count. */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private IoContext() {
    }
}
