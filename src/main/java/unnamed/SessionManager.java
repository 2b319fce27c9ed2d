package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The type of AppServices.getSession() / AppServices.serviceHandle (lazy kind 13).
 * EnsembleSessionCoroutine types 4 and 5 call connect() on it; nothing implements this interface,
 * ProviderFactory builds no kind 13 and no caller starts those types, so nothing ever connects.
 */
public interface SessionManager {
    /** suspend fun connect() */
    Object connect(Continuation<? super Unit> continuation);
}
