package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class VeilAnimationJob(
    val controller: ViewerController,
    val zoom: Float,
    val originX: Float,
    val originY: Float,
    completion: Continuation<*>?,
) : SuspendLambda2(2, completion), Function2<CoroutineScope, Continuation<*>?, Any?> {
    override fun invokeSuspend(result: Any?): Any? {
        val q = controller
        // started marks that the save has been issued, so resuming after suspension skips the zoom
        // and the second save.
        when(started) {
            false -> {
                q.zoomTo(zoom, originX, originY)
                val store = q.layoutStore
                val key = q.scoreKey()
                // Saves the viewport as read after zoomTo, which may differ from the requested
                // zoom and origin.
                val c = q.viewport().zoom
                val d = q.viewport().originX
                val e = q.viewport().originY
                started = true
                if (store.save(key, c, d, e, this) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
            }
            true -> Unit
        }
        // Runs after the save completes, on both the direct and the resumed path.
        q.applyState(q.currentState())
        return Unit
    }

    var started: Boolean = false

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        VeilAnimationJob(controller, zoom, originX, originY, completion)

    override fun invoke(value: CoroutineScope, completion: Continuation<*>?): Any? = (
            create(value, completion) as VeilAnimationJob).invokeSuspend(Unit)
}
