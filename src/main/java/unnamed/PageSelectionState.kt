package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * What a page-selection gesture handler ([FetchJob]) drives: the whole gesture collection (type 0,
 * which may launch child coroutines), each gesture's pointer events (type 1), or the four drag
 * callbacks of Compose's detectDragGestures (type 2).
 */
interface PageSelectionState {
    /** Collects the selection gestures of [scope]; FetchJob waits for every child it launches. */
    suspend fun collectGestures(scope: PointerInputScope)

    /** Handles the current pointer event of a gesture (scope.currentEvent), called once per gesture; the gesture scope is restricted, so this does not suspend. */
    fun onPointerEvent(scope: AwaitPointerEventScope)

    /** A drag started at [offset]. */
    fun startDrag(offset: Offset)

    /** The pointer moved by [dragAmount] during a drag; [change] is the pointer's change. */
    fun drag(change: PointerInputChange, dragAmount: Offset)

    /** The drag ended with the pointer lifted. */
    fun endDrag()

    /** The drag was cancelled (another gesture consumed the pointer). */
    fun cancelDrag()
}
