package unnamed;

/**
 * The dialog the notes editor shows over a selection (NotesEditorController.setSelectionDialog
 * stores it in selectionDialog; null hides it). Nothing opens one yet, so it carries no content.
 */
public final class SelectionDialog {
}
