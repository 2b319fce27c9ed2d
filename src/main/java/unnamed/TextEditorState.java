package unnamed;

/**
 * The staff label editor opened over a staff (NotesEditorController.showTextEditor): the staff's
 * screen region, its current label (null when none) and whether the staff match is confirmed.
 */
public final class TextEditorState extends LabeledRegion {
    public TextEditorState(float left, float top, float right, float bottom, String label, boolean confirmed) {
        super(left, top, right, bottom, label, confirmed);
    }
}
