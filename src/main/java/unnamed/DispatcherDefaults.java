package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/** kotlinx.coroutines' Dispatchers: the main thread's and the default pool's dispatcher. */
public final class DispatcherDefaults {

    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    public static final CoroutineDispatcher defaultSet = Dispatchers.getDefault();

    private DispatcherDefaults() {
    }
}
