package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Watches pointer events on the main pass.
 *
 * For pointers of kind 2, an event of type 4 launches the enter task in [scope]
 * and an event of type 5 calls [HoverTarget.hide].
 */
class StateCollector(
    private val scope: CoroutineScope,
    private val callback: HoverTarget
) {
    suspend fun collectStates(collector: Scope) {
        while (true) {
            val state = collector.awaitEvent(Event.Main)
            // Only the first change's kind is checked, so an event whose first change is not kind
            // 2 is skipped even if later changes are; an empty change list throws.
            if (state.changes[0].kind == 2) {
                when (state.type) {
                    4 -> {
                        val job = handlePage(callback, null, 2)
                        // The enter task runs in the outer scope, so it outlives this event loop.
                        scope.launch(block = job)
                    }
                    5 -> callback.hide()
                }
            }
        }
    }
}
