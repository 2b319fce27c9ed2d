package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * produceState producers of the library screen, picked by kind. Kind 0 yields this device's
 * local IPv4 address (looked up off the main thread; "" until then), which the screen shows so
 * that scores can be sent to this device over the network.
 */
class Config(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (ProduceStateScope<String>) -> Unit {

    override suspend fun invoke(scope: ProduceStateScope<String>) {
        when (kind.toInt()) {
            0 -> scope.value = withContext(Dispatchers.IO) { NetworkInfo.localAddress() ?: "" }
            else -> throw IllegalStateException("Config kind $kind")
        }
    }
}
