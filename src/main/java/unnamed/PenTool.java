package unnamed;

import java.util.ArrayList;

/**
 * The notes editor's pen (NotesEditorController.annotationTool), driven by PointerGestureHandler:
 * the pen settings (color, width in page points, text size; the saved note_pen_* preferences
 * replace the defaults below), whether a tool is picked (enabled, read as toolSelected) and which
 * one (toolType, read as tool), and the state of the current press: its outcome, page, start and
 * points (x, y pairs in page points). host is the editor's callback object (Typeface2 kind 18,
 * whose value is the controller).
 *
 * A DRAW press grows the editor's stroke in progress (editingAnnotation) and commits it when the
 * press ends; an ERASE press hides the notes it passes over (the editor's removedIds) and removes
 * them as one undoable change when it ends. cancel() drops the press and what it did; reset()
 * only forgets the press, leaving the stroke for the editor to commit.
 */
public final class PenTool {
    /** Eraser reach around each point, in page points. */
    public static final float ERASE_RADIUS = 8.0F;

    public final Typeface2 host;
    public int color = 0xFFD32F2F;
    public float width = 3.0F;
    public float textSize = 18.0F;
    public boolean enabled;
    public AnnotationTool toolType = AnnotationTool.PEN;
    public InputState inputState = InputState.IGNORE;
    public ToolOutcome outcome = ToolOutcome.NONE;
    public float pointerX;
    public float pointerY;
    public long lastPenTime;
    public Integer pageIndex;
    public boolean startedByTouch;
    public final ArrayList<Float> points = new ArrayList<>();
    public float startX;
    public float startY;
    /** The press point in page coordinates, as the host mapped it (null off the pages). */
    public Object anchor;

    public PenTool(Typeface2 host) {
        this.host = host;
    }

    private NotesEditorController controller() {
        return (NotesEditorController) this.host.value;
    }

    public final boolean getToolSelected() {
        return this.enabled;
    }

    public final AnnotationTool getTool() {
        return this.toolType;
    }

    /** True while a press draws or erases. */
    public final boolean isStroking() {
        return this.outcome == ToolOutcome.DRAW || this.outcome == ToolOutcome.ERASE;
    }

    /** True while a press the tool claimed is under way. */
    public final boolean isEditing() {
        return this.outcome != ToolOutcome.NONE && this.outcome != ToolOutcome.PASS && this.outcome != ToolOutcome.IGNORE;
    }

    public final void addPoint(float x, float y) {
        this.points.add(x);
        this.points.add(y);
        Integer page = this.pageIndex;
        if (page == null) {
            return;
        }
        NotesEditorController controller = controller();
        if (this.outcome == ToolOutcome.DRAW) {
            InkStroke stroke = controller.editingAnnotation;
            if (stroke == null || stroke.page != page) {
                // A new stroke gets its own point list; the committed copy keeps it.
                stroke = new InkStroke("", page, this.color, this.width, new ArrayList<Float>(), null);
                controller.editingAnnotation = stroke;
            }
            stroke.points.add(x);
            stroke.points.add(y);
            controller.incrementRevision();
        } else if (this.outcome == ToolOutcome.ERASE) {
            NoteShape hit = controller.findNoteAt(page, x, y, ERASE_RADIUS, false);
            if (hit != null && !controller.removedIds.containsKey(hit.getId())) {
                controller.removedIds.put(hit.getId(), hit);
                controller.incrementRevision();
            }
        }
    }

    /** Ends the press: a stroke is committed, erased notes are removed as one change. */
    public final void finish() {
        NotesEditorController controller = controller();
        if (this.outcome == ToolOutcome.DRAW) {
            controller.commitEditing();
        } else if (this.outcome == ToolOutcome.ERASE && !controller.removedIds.isEmpty()) {
            TaggedHolder holder = controller.getActiveSession().notes;
            ChangeSet change = new ChangeSet(EmptyListKt.EMPTY, new ArrayList<Object>(controller.removedIds.values()));
            controller.removedIds.clear();
            holder.applyChange(change);
            ((HistoryDeque) holder.secondary).addLast(change);
            ((HistoryDeque) holder.tertiary).clear();
            controller.persistNotes();
        }
        this.points.clear();
    }

    /** Finishes the claimed press and forgets it. */
    public final void finishEditing() {
        finish();
        this.outcome = ToolOutcome.NONE;
    }

    /** Drops the current press and what it did so far. */
    public final void cancel() {
        if (this.pageIndex != null) {
            NotesEditorController controller = controller();
            if (this.outcome == ToolOutcome.DRAW) {
                controller.editingAnnotation = null;
            } else if (this.outcome == ToolOutcome.ERASE) {
                controller.removedIds.clear();
            }
            controller.incrementRevision();
        }
        this.points.clear();
        this.pageIndex = null;
    }

    /** Forgets the current press; a stroke in progress stays with the editor. */
    public final void reset() {
        this.outcome = ToolOutcome.NONE;
        this.inputState = InputState.IGNORE;
        this.points.clear();
        this.pageIndex = null;
        this.startedByTouch = false;
        this.anchor = null;
    }
}
