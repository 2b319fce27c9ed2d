package unnamed

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * The effect of Compose's produceState (AppUtils.rememberProducedState): run in the composition's
 * coroutine scope, it runs the producer block with a scope that writes the produced state.
 * Case 0 is the only one: completion is the continuation slot of the compiled lambda and is not
 * kept.
 */
class CollectEffect(
    @JvmField val block: EffectBlock,
    @JvmField val state: MutableState,
    completion: Any?,
    @JvmField val id: Byte
) : (Any?, Any?) -> Any? {
    /** scope is the effect's CoroutineScope, continuation the suspend call's continuation. */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return when (id.toInt()) {
            0 -> block(ProducedStateScope(state, (scope as CoroutineScope).coroutineContext), continuation)
            else -> throw IllegalStateException("CollectEffect: no case $id")
        }
    }
}

/** Compose's ProduceStateScope over the produced state (the runtime's own class is private). */
class ProducedStateScope(
    state: MutableState,
    override val coroutineContext: CoroutineContext
) : ProduceStateScope<Any?>, androidx.compose.runtime.MutableState<Any?> by state {
    /** Suspends until the producer is cancelled, then runs onDispose. */
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
