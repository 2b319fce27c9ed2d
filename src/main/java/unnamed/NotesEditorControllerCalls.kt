package unnamed

/*
 * The notes editor's members as the pen's callback object (Typeface2 kind 18) and the pen's press
 * handler (PointerGestureHandler) name them, each over NotesEditorController's own state:
 * the move tool's note pair is currentAnnotation / replacementAnnotation, the eraser's pending
 * notes are removedIds, the touch circle is selectedRect (TooltipDrawBlock draws it as centre x,
 * centre y, radius), the debounced sync after an edit is autosaveJob / AutosaveTask.
 */

/** A point in page coordinates (x, y), as the pen reads it (first, second). */
typealias Offset2 = kotlin.Pair<Float, Float>

/** The touch circle: centre x, centre y and radius in view pixels. */
typealias PointTriple = kotlin.Triple<Float, Float, Float>

/** The debounced note sync launched after a move ends (the same task commitEditing launches). */
typealias DelayedReset = AutosaveTask

/** The laid-out pages with the zoom applied, measured from [origin]. */
fun NotesEditorController.regions(): List<ScaledRegion> =
    getPageLayouts().map { ScaledRegion.of(it as PageFrame) }

/** The zoom offset, packed: x in the high and y in the low 32 bits. */
val NotesEditorController.origin: Long
    get() = (java.lang.Float.floatToRawIntBits(toolState.offsetX.get()).toLong() shl 32) or
        (java.lang.Float.floatToRawIntBits(toolState.offsetY.get()).toLong() and 0xffffffffL)

/** [origin], as the press hit test names it. */
val NotesEditorController.offset: Long
    get() = origin

/** Notes the eraser has passed over, hidden until the press ends, by id. */
@Suppress("UNCHECKED_CAST")
val NotesEditorController.pendingNotes: LinkedHashMap<Any?, Any?>
    get() = removedIds as LinkedHashMap<Any?, Any?>

/** The session being edited. */
fun NotesEditorController.currentState(): NoteSession = getActiveSession()

/** The session's notes with their undo and redo stacks. */
val NoteSession.editor: TaggedHolder
    get() = notes

/** The edit changed the notes: they are saved (which also bumps the revision). */
fun NotesEditorController.notifyChanged() = persistNotes()

/** Bumps the revision so the notes view redraws. */
fun NotesEditorController.refresh() = incrementRevision()

/** The note a move started from. */
var NotesEditorController.originalNote: NoteShape?
    get() = currentAnnotation
    set(note) {
        currentAnnotation = note
    }

/** The moved note, shown in place of [originalNote] while the move lasts. */
var NotesEditorController.movedNote: NoteShape?
    get() = replacementAnnotation
    set(note) {
        replacementAnnotation = note
    }

/** The note under the pen while a move is under way. */
val NotesEditorController.hoverState: MutableLiveState
    get() = activeNote

/** The debounced sync after an edit; a new edit cancels and restarts it. */
var NotesEditorController.settleJob: kotlinx.coroutines.Job?
    get() = autosaveJob
    set(job) {
        autosaveJob = job
    }

/** The touch circle ([PointTriple]), or null when none is shown. */
val NotesEditorController.touchTarget: MutableLiveState
    get() = selectedRect

/** The staff a note falls on. */
fun NotesEditorController.findPlacement(note: NoteShape): StaffMatch? = toRenderSpec(note)

/**
 * A copy of the note moved by ([dx], [dy]) page points, with a new id and staff index; a text
 * note keeps its text and measured width.
 */
fun NoteShape.copyAt(dx: Float, dy: Float, id: String, staffIndex: Int?): NoteShape = when (this) {
    is TextNote -> TextNote.copy(this, id, x + dx, y + dy, text, staffIndex, 64 or 256)
    is InkStroke -> {
        val moved = ArrayList<Float>(points.size)
        for (i in points.indices) {
            moved.add(points[i] + if (i % 2 == 0) dx else dy)
        }
        InkStroke.copy(this, id, moved, staffIndex, 0)
    }
    else -> throw IllegalStateException("unexpected note type")
}

/** The page point under view point ([x], [y]) on page [page], as the pen's press handler names it. */
fun Typeface2.toPagePoint(x: Float, y: Float, page: Int): Offset2? = toLocalPosition(x, y, page)
