/*
 * Combines a Ktor call pipeline with a coroutine scope whose context is the base context plus a
 * job element. closeResources cancels and joins that element, then closes each AutoCloseable
 * resource and removes its entry.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import io.ktor.events.Events as Typeface2
import io.ktor.server.application.ApplicationCallPipeline as BaseScope
import io.ktor.server.application.ApplicationEnvironment as Delayer
import io.ktor.util.Attributes as ApplicationPlugin

class ClosingScope(
    delayer: Delayer,
    enabled: Boolean,
    typeface: Typeface2,
    baseContext: CoroutineContext,
    options: ScopeOptions
) : BaseScope(enabled, delayer), CoroutineScope {
    private val owner: Typeface2 = typeface
    private val context: CoroutineContext = baseContext
    private val jobElement: tq4 = tq4(baseContext[Job])
    private val scopeContext: CoroutineContext = baseContext + jobElement
    override val coroutineContext: CoroutineContext get() = scopeContext

    /**
     * Joins [jobElement], then closes and removes every registered resource.
     */
    suspend fun closeResources() {
        // Cancelling and joining first lets coroutines in this scope finish before the resources
        // they may use are closed.
        jobElement.cancelAndJoin()
        resourceOwner(this).keys().forEach { key ->
            val plugin = (this.registry[ResourcesPluginKey] as ApplicationPlugin?) ?: return@forEach
            // A key with no stored value is skipped without removal.
            val closeResource = plugin.resources()[key] ?: return@forEach
            if (closeResource is AutoCloseable) {
                closeResource.close()
            }
            // Non-closeable values are removed too, and if close throws, the entry stays and later
            // keys are not processed.
            plugin.resources().remove(key)
        }
    }
}
