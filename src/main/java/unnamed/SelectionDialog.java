package unnamed;

/**
 * The dialog the notes editor shows over a tapped point (NotesEditorController.setSelectionDialog
 * stores it in selectionDialog; null hides it): the text note editor, TextEdit (page, point and the
 * text note being edited, if any), is one; TaggedTask kind 12 closes it when its text is confirmed.
 */
public class SelectionDialog {
}
