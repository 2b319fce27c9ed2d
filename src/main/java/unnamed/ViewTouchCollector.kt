/*
 * Acts as a coroutine scope that reuses its parent's context, and its collect method suspends
 * forever inside awaitBlock. That block is built from callbacks over the collector and this scope,
 * and shares the pending reference.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

class ViewTouchCollector(
    val view: View,
    val owner: StateHolder,
    val parentScope: CoroutineScope,
) : CoroutineScope {
    val pending = AtomicReference<Any?>(null)

    /** 정상적으로 반환하지 않음. */
    suspend fun collect(collector: EventCollector): Nothing {
        val callback = CallbackLambda(collector, this, 1)
        val suspendCallback = SuspendCallbackLambda(this, null, 2)
        awaitBlock(SuspendBlockLambda(callback, pending, suspendCallback, null, 7))
    }

    /**
     * Work launched in this scope runs under the parent's Job, so cancelling the parent scope
     * cancels it as well.
     */
    override val coroutineContext: CoroutineContext
        get() = parentScope.coroutineContext
}
