/*
 * Runs zoom-and-save as a hand-written coroutine state machine. On the first resume it applies the
 * zoom around the origin, reads the resulting horizontal and vertical margins and gap, and saves
 * them under the current document key. If the save suspends, the next resume skips straight to the
 * seek step. After the save, the controller seeks to its current spread index.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class VeilAnimationJob(
    val controller: ViewerController,
    val zoom: Float,
    val originX: Float,
    val originY: Float,
    completion: Continuation<*>?,
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val q = controller
        when(started) {
            false -> {
                q.updateZoom(zoom, originX, originY)
                val store = q.pageDecoder
                val key = q.documentKey()
                // Saves the shares as read after updateZoom, which may differ from the requested
                // ones (it clamps them).
                val c = q.viewState().marginX
                val d = q.viewState().marginY
                val e = q.viewState().gap
                // started is set before the save is started, so resuming after a suspension does
                // not repeat updateZoom or the save.
                started = true
                if (suspend { store.save(key, c, d, e) }.startCoroutineUninterceptedOrReturn(this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            true -> Unit
        }
        // This step is reached directly when the save completes without suspending, or on the
        // resume after it suspended.
        q.seekTo(q.spreadIndex)
        return Unit
    }

    var started: Boolean = false

    /**
     * Each invocation gets a fresh instance, so the started flag is never shared between runs.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        VeilAnimationJob(controller, zoom, originX, originY, completion) as Continuation<Unit>

    override fun invoke(value: CoroutineScope, completion: Continuation<*>?): Any? = (
            create(value, completion!!) as VeilAnimationJob).invokeSuspend(Result.success(Unit))
}
