package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The library screen's start-up effect (LaunchedEffect(Unit)): restores what the last run left
 * on, through EnsembleSessionCoroutine(7): the ensemble state watcher, a saved conductor or
 * performer mode, and, except on a TV (which takes no part in two-device pairing), the saved
 * pairing.
 */
class StartupEffect(
    private val isTv: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        EnsembleSessionCoroutine(7, isTv)
    }
}
