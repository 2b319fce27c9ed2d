/*
 * Installs one of three pointer-input handlers on the given PointerInputScope, chosen by the type
 * byte, and routes their events into the PageSelectionState.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class FetchJob(
    private val scope: PointerInputScope,
    private val selectedPages: PageSelectionState,
    private val type: Byte,
) {

    suspend operator fun invoke(launchScope: CoroutineScope) {
        // Type 0 hands gesture collection to collectGestures inside coroutineScope. Type 1 passes
        // every gesture to onPointerEvent. Any other value, such as 2 or -1, uses drag detection
        // with start, drag, end and cancel callbacks.
        when (type.toInt()) {
            0 -> coroutineScope { selectedPages.collectGestures(scope) }
            1 -> scope.awaitEachGesture { selectedPages.onPointerEvent(this) }
            else -> scope.detectDragGestures(
                onDragStart = { selectedPages.startDrag(it) },
                onDragEnd = { selectedPages.endDrag() },
                onDragCancel = { selectedPages.cancelDrag() },
                onDrag = { change, dragAmount -> selectedPages.drag(change, dragAmount) },
            )
        }
    }
}
