package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The clipping dialog's apply (the viewer menu's CLIPPING opens it; its composable is not in the
 * files): the three shares picked (the viewer's zoom config: marginX, marginY, gap) are laid out and
 * stored for the score (VeilAnimationJob), the dialog closes (dragState, the dialog's shown flag) and
 * the open menu is rebuilt (Coroutines.syncViewState).
 */
public final class DragGestureHandler implements TriFunction {

    public final ViewerController viewerController;

    public final MutableState dragState;

    public final PlayController playController;

    public final boolean enabled;

    public final String label;

    public final boolean visible;

    public final ProcessorState spreadFollower;

    public final String caption;

    public final MutableState pageState;

    public final MutableState zoomState;

    public final MutableState offsetState;

    public final NotesEditorController notesEditorController;

    public final MutableState selectionState;

    public DragGestureHandler(ViewerController viewerController, MutableState dragState, PlayController playController, boolean enabled, String label, boolean visible, ProcessorState spreadFollower, String caption, MutableState pageState, MutableState zoomState, MutableState offsetState, NotesEditorController notesEditorController, MutableState selectionState) {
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
        BuildersKt2.launch(viewerController.scope, null, null, new VeilAnimationJob(viewerController, fFloatValue, fFloatValue2, fFloatValue3, null), 3);
        Boolean boolValueOf = Boolean.FALSE;
        this.dragState.setValue(boolValueOf);
        // The remaining viewer states are passed through unchanged, together with the fixed flag
        // value.
        Coroutines.syncViewState(this.playController, this.viewerController, this.enabled, this.label, this.visible, this.spreadFollower, this.caption, this.pageState, this.zoomState, this.offsetState, this.notesEditorController, this.selectionState, 12288);
        return Unit.INSTANCE;
    }
}
