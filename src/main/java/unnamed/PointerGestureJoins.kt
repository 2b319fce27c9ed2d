package unnamed

import androidx.compose.runtime.State
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isSecondaryPressed
import androidx.compose.ui.input.pointer.isTertiaryPressed
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.StringResource

/*
 * The names the notes editor's press handler (PointerGestureHandler) reads, each over Compose's
 * own pointer input or the editor's state: positions are packed as the handler unpacks them (x in
 * the high and y in the low 32 bits of a Long), event and pointer types are the numbers it compares.
 */

/** The pass an event is awaited in. */
typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass

/** What an event means for the press: the first finger down, another one, a move, the last one up. */
enum class PressKind { DOWN, POINTER_DOWN, MOVE, UP, CANCEL }

private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun Long.x(): Float = Float.fromBits((this shr 32).toInt())

private fun Long.y(): Float = Float.fromBits((this and 0xffffffffL).toInt())

/** The handler's pointer scope over Compose's: the next event, and the view's size (width, height) packed. */
class Scope(private val pointer: AwaitPointerEventScope) {
    val owner: Scope get() = this
    val size: Long get() = (pointer.size.width.toLong() shl 32) or (pointer.size.height.toLong() and 0xffffffffL)

    // Compose's pointer scope lets only its own extensions suspend on it; the handler is a class of its own, so the await goes through Java.
    suspend fun awaitEvent(pass: EventPass): GestureEvent =
        GestureEvent(suspendCoroutineUninterceptedOrReturn<PointerEvent> { continuation -> PointerScopeCalls.awaitPointerEvent(pointer, pass, continuation) })
}

/** A pointer event: its changes, its type (1 press, 2 release, 3 move, 0 another) and buttons (MotionEvent's primary 1, secondary 2, tertiary 4). */
class GestureEvent(event: PointerEvent) {
    val changes: List<GestureChange> = event.changes.map { GestureChange(it) }
    val type: Int = when (event.type) {
        PointerEventType.Press -> 1
        PointerEventType.Release -> 2
        PointerEventType.Move -> 3
        else -> 0
    }
    val buttons: Int = (if (event.buttons.isPrimaryPressed) 1 else 0) or
        (if (event.buttons.isSecondaryPressed) 2 else 0) or (if (event.buttons.isTertiaryPressed) 4 else 0)
}

/** One pointer's change: where it is, whether it is down, its type (1 touch, 2 mouse, 3 stylus, 4 eraser). */
class GestureChange(private val change: PointerInputChange) {
    val position: Long get() = pack(change.position.x, change.position.y)
    val pressed: Boolean get() = change.pressed
    val pointerType: Int = when (change.type) {
        PointerType.Touch -> 1
        PointerType.Mouse -> 2
        PointerType.Stylus -> 3
        PointerType.Eraser -> 4
        else -> 0
    }

    /** The samples a move batched before its position. */
    fun history(): List<GestureSample> = change.historical.map { GestureSample(pack(it.position.x, it.position.y)) }

    fun consume() = change.consume()
}

/** A batched sample of a move. */
class GestureSample(val position: Long)

object GestureMath {
    /** The pointers' mean position. */
    fun centroid(pointers: List<GestureChange>): Long =
        pack(pointers.map { it.position.x() }.average().toFloat(), pointers.map { it.position.y() }.average().toFloat())

    /** The pointers' mean distance from [center]. */
    fun averageDistance(pointers: List<GestureChange>, center: Long): Float = pointers.map {
        Math.hypot((it.position.x() - center.x()).toDouble(), (it.position.y() - center.y()).toDouble())
    }.average().toFloat()

    /**
     * A pointer position on the notes view, which the editor's zoom ([origin]) already draws
     * into: the viewer's own pan and scale ([panX], [panY], [zoom]) and a page drag in progress
     * ([density]) taken off.
     */
    @Suppress("UNUSED_PARAMETER")
    fun mapToPage(origin: Metrics, page: ViewerController, zoom: Float, panX: Float, panY: Float, density: androidx.compose.runtime.FloatState, position: Long): Long =
        pack((position.x() - panX - density.floatValue) / zoom, (position.y() - panY) / zoom)
}

object RangeMath {
    /** [value] kept within [min] and [max]; [min] wins when the range is empty. */
    fun clamp(value: Float, min: Float, max: Float): Float = maxOf(min, minOf(value, max))
}

/** The pen's positions as the handler takes them off the viewer: the editor's zoom, the viewer, its pan and scale, a page drag. */
val OffsetTransform.origin: Metrics get() = source
val OffsetTransform.page: ViewerController get() = sizeSpec
val OffsetTransform.panX: Float get() = xOffset
val OffsetTransform.panY: Float get() = yOffset
val OffsetTransform.density: androidx.compose.runtime.FloatState get() = interpolator

/** The editor the press handler works for, and the region of the text being written (presses there are the text field's). */
class ToolStateHolder(val controller: NotesEditorController) {
    val regionState: State<EditorRegion> = derivedStateOf { EditorRegion(controller.selectedNote.value as LabeledRegion?) }
}

class EditorRegion(private val region: LabeledRegion?) {
    fun contains(position: Long): Boolean = region != null &&
        position.x() >= region.left && position.x() <= region.right && position.y() >= region.top && position.y() <= region.bottom
}

/** The editor's zoom as the pinch reads and writes it, and the bounds it keeps the pages in. */
class Viewport(private val metrics: Metrics, private val editor: NotesEditorController) {
    val scale: FloatState get() = metrics.scale
    val offsetX: FloatState get() = metrics.offsetX
    val offsetY: FloatState get() = metrics.offsetY

    /** The pages' box unzoomed ([ZoomBounds.content]; the view without pages), zoomed from 1 to [MAX_SCALE] times. */
    fun boundsFor(viewWidth: Float, viewHeight: Float): ZoomBounds {
        val frames = editor.getPageLayouts().map { it as PageFrame }
        val content = if (frames.isEmpty()) ContentBox(0f, viewWidth, 0f, viewHeight) else ContentBox(
            frames.minOf { it.left }.toFloat(), frames.maxOf { it.left + it.width }.toFloat(),
            frames.minOf { it.top }.toFloat(), frames.maxOf { it.top + it.height }.toFloat())
        return ZoomBounds(content, 1f, MAX_SCALE, true)
    }

    companion object {
        const val MAX_SCALE = 4f
    }
}

class ContentBox(val left: Float, val right: Float, val top: Float, val bottom: Float)

class ZoomBounds(val content: ContentBox, val minScale: Float, val maxScale: Float, val canReset: Boolean)

fun FloatState.read(): Float = get()

fun FloatState.write(value: Float) = set(value)

val NotesEditorController.viewport: Viewport get() = Viewport(toolState, this)

/** The pen, as the handler names it. */
val NotesEditorController.inputState: PenTool get() = annotationTool

fun NotesEditorController.isActive(): Boolean = isPenActive()

/** The editor the pen's callback object (Typeface2 kind 18) belongs to. */
val Typeface2.editor: NotesEditorController get() = value as NotesEditorController

fun Typeface2.pageScale(page: Int): Float = getScaleForIndex(page)

/** The pen may start on a page: the editor's tool is picked. */
val NotesEditorController.enabled: Boolean get() = annotationTool.enabled

/** The score's notes have loaded. */
fun NotesEditorController.isReady(): Boolean = getActiveSession().loaded

/** The editor's mode: notes are being edited (drawing), and no text dialog is open (busy). */
class EditMode(val drawing: Boolean, val busy: Boolean)

fun NotesEditorController.mode(): EditMode = EditMode(isPenActive(), selectionDialog.value != null)

/** The viewer the notes belong to; its file is the notes' key, a page table on it takes the taps. */
val NotesEditorController.page: ViewerController get() = document
val NotesEditorController.pageKey: String? get() = filePath
val ViewerController.width: Int get() = viewWidth
fun ViewerController.key(): String = getCurrentPagePath()
fun ViewerController.activeItem(): Any? = pageTable

/** Before a move picks its note: the stroke in progress is kept, notes the eraser passed are left. */
fun NotesEditorController.prepareMove() = commitEditing()
fun NotesEditorController.cancelPending() = removedIds.clear()

/** The note a move picks under its press. */
fun NotesEditorController.pickItem(page: Int, x: Float, y: Float, radius: Float, onEdge: Boolean): NoteShape? = findNoteAt(page, x, y, radius, onEdge)

/** A note's words, for a text note. */
fun NoteShape.label(): String? = (this as? TextNote)?.text

val NotesEditorController.onMessage: MessageCallback get() = messageHandler

var NotesEditorController.movingItem: NoteShape?
    get() = originalNote
    set(note) {
        originalNote = note
    }

var NotesEditorController.selectedItem: NoteShape?
    get() = movedNote
    set(note) {
        movedNote = note
    }

/** A move holds its note: it is shown picked on its page. */
fun NotesEditorController.beginMove(page: Int, note: NoteShape) {
    hoverState.value = note
    updateAnnotationRect(page, note)
}

@OptIn(InternalResourceApi::class)
object TextResources {
    /** "Moving “text”…": strings_viewer viewer_notes_moving. */
    @JvmField
    val movingItem: Lazy<StringResource> = lazy {
        StringResource("string:viewer_notes_moving", "viewer_notes_moving", ResourceEntry.items(arrayOf(
            ResourceEntry(LocaleQualifiers.forLanguage("en"), "composeResources/kr.caldavel.notavela.resources/values-en/strings_viewer.commonMain.cvr", 22941L, 55L),
            ResourceEntry(BaseLocale.DEFAULT, "composeResources/kr.caldavel.notavela.resources/values/strings_viewer.commonMain.cvr", 24937L, 63L))))
    }
}
