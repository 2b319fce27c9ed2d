package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher background work runs on when no other is given (Dispatchers.IO). */
public final class ContextDefaults {

    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private ContextDefaults() {
    }
}
