package unnamed;

import java.util.ArrayList;

/**
 * The notes editor's pen (NotesEditorController.annotationTool), driven by PointerGestureHandler:
 * the pen settings (color, width in page points, text size; the saved note_pen_* preferences
 * replace the defaults below), whether a tool is picked (enabled, read as toolSelected) and which
 * one (toolType, read as tool), and the state of the current press: its outcome, page, start (view
 * pixels), its page point (anchor) and points (x, y pairs in view pixels, as the handler gives
 * them). host is the editor's callback object (Typeface2 kind 18, whose value is the controller),
 * which maps view pixels to page points.
 *
 * A DRAW press grows the editor's stroke in progress (editingAnnotation) and commits it when the
 * press ends; an ERASE press hides the notes it passes over (the editor's removedIds) and removes
 * them when it ends (host.commitAndClear); a MOVE press shows its note moved with the pen
 * (movedNote) and writes it back when it ends (host.resetAnimation); a TEXT press opens the text
 * dialog at its point when it ends, over the text note there, if any (TextEdit). cancel() drops
 * the press and what it did; reset() only forgets the press, leaving the stroke for the editor to
 * commit.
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

    /** True while a press draws, erases, moves or places text. */
    public final boolean isStroking() {
        return this.outcome == ToolOutcome.DRAW || this.outcome == ToolOutcome.ERASE || this.outcome == ToolOutcome.MOVE || this.outcome == ToolOutcome.TEXT;
    }

    /** True while a press the tool claimed is under way. */
    public final boolean isEditing() {
        return this.outcome != ToolOutcome.NONE && this.outcome != ToolOutcome.PASS && this.outcome != ToolOutcome.IGNORE;
    }

    public final void addPoint(float x, float y) {
        this.points.add(x);
        this.points.add(y);
        Integer page = this.pageIndex;
        kotlin.Pair<Float, Float> point = page == null ? null : this.host.toLocalPosition(x, y, page);
        if (point == null) {
            return;
        }
        float px = point.getFirst();
        float py = point.getSecond();
        NotesEditorController controller = controller();
        if (this.outcome == ToolOutcome.DRAW) {
            InkStroke stroke = controller.editingAnnotation;
            if (stroke == null || stroke.page != page) {
                // A new stroke gets its own point list; the committed copy keeps it.
                stroke = new InkStroke("", page, this.color, this.width, new ArrayList<Float>(), null);
                controller.editingAnnotation = stroke;
            }
            stroke.points.add(px);
            stroke.points.add(py);
            controller.incrementRevision();
        } else if (this.outcome == ToolOutcome.ERASE) {
            NoteShape hit = controller.findNoteAt(page, px, py, ERASE_RADIUS, false);
            if (hit != null && !controller.removedIds.containsKey(hit.getId())) {
                controller.removedIds.put(hit.getId(), hit);
                controller.incrementRevision();
            }
        } else if (this.outcome == ToolOutcome.MOVE && controller.currentAnnotation != null && this.anchor != null) {
            kotlin.Pair<Float, Float> start = (kotlin.Pair<Float, Float>) this.anchor;
            NoteShape note = controller.currentAnnotation;
            NoteShape moved = NotesEditorControllerCallsKt.copyAt(note, px - start.getFirst(), py - start.getSecond(), note.getId(), null);
            controller.replacementAnnotation = moved;
            controller.updateAnnotationRect(page, moved);
            controller.incrementRevision();
        }
    }

    /** Ends the press: a stroke is committed, erased notes removed, a moved note written back, the text dialog opened. */
    public final void finish() {
        NotesEditorController controller = controller();
        if (this.outcome == ToolOutcome.DRAW) {
            controller.commitEditing();
        } else if (this.outcome == ToolOutcome.ERASE) {
            this.host.commitAndClear();
        } else if (this.outcome == ToolOutcome.MOVE) {
            this.host.resetAnimation(true);
        } else if (this.outcome == ToolOutcome.TEXT && this.pageIndex != null && this.anchor != null) {
            kotlin.Pair<Float, Float> at = (kotlin.Pair<Float, Float>) this.anchor;
            NoteShape existing = controller.findNoteAt(this.pageIndex, at.getFirst(), at.getSecond(), ERASE_RADIUS, true);
            this.inputState = InputState.TEXT;
            controller.setSelectionDialog(new TextEdit(this.pageIndex, at.getFirst(), at.getSecond(), (TextNote) existing));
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
            } else if (this.outcome == ToolOutcome.MOVE) {
                this.host.resetAnimation(false);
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
