package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' Dispatchers.Default, under its shrunk name. */
public final class ur0 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private ur0() {
    }
}
