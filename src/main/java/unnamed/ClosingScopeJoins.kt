@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.pluginRegistry
import io.ktor.server.engine.ApplicationEngine
import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/*
 * ClosingScope is the app's copy of ktor-server's io.ktor.server.application.Application
 * (served: ktor-server-core 3.6.1): ClosingScope(environment, developmentMode, monitor,
 * parentCoroutineContext, engineProvider) over ApplicationCallPipeline(developmentMode,
 * environment); closeResources is Application.disposeAndJoin (cancelAndJoin the supervisor job,
 * then uninstallAllPlugins: each plugin instance in the "ApplicationPluginRegistry" attributes
 * that is AutoCloseable is closed, and every one is removed). ClosingScope.kt's imports point its
 * names at ktor's classes; these are the calls it makes, each handed to ktor's own.
 */

/** The application's engine provider (Application's last constructor parameter, unused by the copy). */
typealias ScopeOptions = () -> ApplicationEngine?

/** The attributes key the plugin registry is kept under (ktor's internal `pluginRegistryKey`). */
val ResourcesPluginKey: AttributeKey<Attributes> get() = io.ktor.server.application.pluginRegistryKey

/** The pipeline's plugin registry, created on first use (ktor's `pluginRegistry`). */
fun resourceOwner(pipeline: ApplicationCallPipeline): Attributes = pipeline.pluginRegistry

/** The registry's keys (ktor's `Attributes.allKeys`). */
fun Attributes.keys(): List<AttributeKey<*>> = allKeys

/** The pipeline's attributes, where the plugin registry is kept under pluginRegistryKey. */
val ClosingScope.registry: Attributes get() = attributes

/** The plugin instances in a plugin registry, by key. */
fun Attributes.resources(): PluginInstances = PluginInstances(this)

/** Plugin instances of a registry: get returns null for a key with no instance. */
class PluginInstances(private val registry: Attributes) {
    @Suppress("UNCHECKED_CAST")
    operator fun get(key: AttributeKey<*>): Any? = registry.getOrNull(key as AttributeKey<Any>)

    fun remove(key: AttributeKey<*>) = registry.remove(key)
}

/** The application's development mode, as Router hands it to its root node (ktor's `developmentMode`). */
val ClosingScope.debugMode: Boolean get() = developmentMode

/** The application's environment, as Router hands it to its root node (ktor's `environment`). */
val ClosingScope.settings: io.ktor.server.application.ApplicationEnvironment get() = environment
