package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The one collector of the ensemble state that runs for the whole process (started at app start,
 * [EnsembleSessionCoroutine] type 7, collecting in type 8).
 */
object StateWatcher {
    /** Set once the collector is started, so it is started only once. */
    @Volatile var watching = false

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
