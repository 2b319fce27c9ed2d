package unnamed;

/**
 * Handles the end of a drag with three float values.
 */
public final class DragGestureHandler implements TriFunction {

    public final ViewerController viewerController;

    public final sr2 dragState;

    public final PlayController playController;

    public final boolean enabled;

    public final String label;

    public final boolean visible;

    public final SpreadFollower spreadFollower;

    public final String caption;

    public final sr2 pageState;

    public final sr2 zoomState;

    public final sr2 offsetState;

    public final NotesEditorController notesEditorController;

    public final sr2 selectionState;

    public DragGestureHandler(ViewerController viewerController, sr2 dragState, PlayController playController, boolean enabled, String label, boolean visible, SpreadFollower spreadFollower, String caption, sr2 pageState, sr2 zoomState, sr2 offsetState, NotesEditorController notesEditorController, sr2 selectionState) {
        this.viewerController = viewerController;
        this.dragState = dragState;
        this.playController = playController;
        this.enabled = enabled;
        this.label = label;
        this.visible = visible;
        this.spreadFollower = spreadFollower;
        this.caption = caption;
        this.pageState = pageState;
        this.zoomState = zoomState;
        this.offsetState = offsetState;
        this.notesEditorController = notesEditorController;
        this.selectionState = selectionState;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // A null argument fails when it is unboxed. A non-Float argument fails the cast.
        float fFloatValue = (Float) obj;
        float fFloatValue2 = (Float) obj2;
        float fFloatValue3 = (Float) obj3;
        ViewerController viewerController = this.viewerController;
        // The veil job is started before the drag flag is cleared and before the viewer state is
        // reapplied.
        zo.D(viewerController.scope, null, null, new VeilAnimationJob(viewerController, fFloatValue, fFloatValue2, fFloatValue3, null), 3);
        Boolean boolValueOf = Boolean.FALSE;
        this.dragState.setValue(boolValueOf);
        // The remaining viewer states are passed through unchanged, together with the fixed flag
        // value.
        Coroutines.applyViewerState(this.playController, this.viewerController, this.enabled, this.label, this.visible, this.spreadFollower, this.caption, this.pageState, this.zoomState, this.offsetState, this.notesEditorController, this.selectionState, 12288);
        return h75.a;
    }
}
