package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers under the names their Kotlin callers use. */
object Dispatching {
    /** Dispatchers.IO: the pool for blocking file and network work. */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO
}
