/*
 * Collects incoming values and launches a DownloadRequest in the given scope for each one, and
 * runs a single ContextKey load whose outcome is written into compose state. collectValues loops
 * over the receiver and skips ahead to a value that is already waiting. resolveAndLoad combines
 * the viewer label and a player snapshot into the load. On failure it sets the error pair and
 * bumps the counter.
 */
package unnamed
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlowCollectCoroutine {
    suspend fun collectValues(
        receiver: Receiver,
        animator: Animator,
        primaryState: MutableState<Any?>,
        secondaryState: MutableState<Any?>,
        scope: CoroutineScope
    ) {
        for (received in receiver) {
            // Prefer a value that is available right away over the one just received
            val latest = ValueWrapper.valueOrNull(receiver.tryReceive()) ?: received
            val request = DownloadRequest(latest, animator, primaryState, secondaryState, null, 1)
            // The launch is not awaited, so the loop goes straight back to receiving while each
            // request runs on its own.
            scope.launch(block = request)
        }
    }

    suspend fun resolveAndLoad(
        id: String,
        viewer: ViewerController,
        player: PlayController,
        resultState: MutableState<Any?>,
        errorState: MutableState<Any?>,
        counter: Counter
    ) {
        val label = viewer.getLabel()
        val snapshot = player.snapshot()
        when (val result = ContextKey.load(id, label, snapshot)) {
            is LoadSuccess -> resultState.setValue(result.items)
            is LoadFailure -> {
                errorState.setValue(Pair(result.message, emptyList<Any>()))
                // The counter only grows on failure, one step per failed load.
                counter.setCount(counter.getCount() + 1)
            }
        }
    }
}
