package unnamed

import io.ktor.server.application.ApplicationEnvironment
import io.ktor.server.engine.ApplicationEngine
import io.ktor.server.engine.ConnectorType
import io.ktor.server.engine.EngineConnectorConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.slf4j.Logger

// The renamed members ResumableTask's cases call, each handed to the real member.

/** Runs a suspend call on behalf of a hand-written state machine: its value, or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun <T> callSuspend(completion: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(completion as Continuation<T>)

/** The raw value a compiled state machine receives: the value, or the failure marker. */
internal fun Result<Any?>.raw(): Any? = fold({ it }, { ResultChecks.failure(it) })

// Case 4, ktor's EmbeddedServer.start "Responding at" logger (the host is the server's state).
/** getEngine. */
val PluginHost.m: ApplicationEngine get() = loader
/** getEnvironment. */
val PluginHost.c: ApplicationEnvironment get() = server.environment
/** getLog. */
val ApplicationEnvironment.r: Logger get() = log
/** The engine whose connectors are awaited (resolvedConnectors is the engine's own). */
val ApplicationEngine.d: ApplicationEngine get() = this
/** resolvedConnectors: the connectors once bound. */
fun ApplicationEngine.p(completion: Continuation<*>): Any? = callSuspend(completion) { resolvedConnectors() }
/** getAddressDescription, getHost, getPort. */
fun EngineConnectorConfig.c(): String? = addressDescription
fun EngineConnectorConfig.a(): String = host
fun EngineConnectorConfig.b(): Int = port
/** getName. */
val ConnectorType.a: String get() = name
/** info. */
fun Logger.f(message: String) = info(message)
/** Job.join (cases 8 and 16). */
fun kotlinx.coroutines.Job.e0(completion: Continuation<*>): Any? = callSuspend(completion) { join() }

/**
 * kotlinx's StateFlowImpl.updateState (case 15 writes SingletonJobHolder's flows through it):
 * with no expected value it sets the value outright, otherwise it is compareAndSet.
 */
@Suppress("UNCHECKED_CAST")
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.i(expected: Any?, value: T): Boolean =
    if (expected == null) {
        this.value = value
        true
    } else {
        compareAndSet(expected as T, value)
    }
