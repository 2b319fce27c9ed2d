package unnamed;

/**
 * foundation's HandleState constants ({@link kg1}) under the name SelectionSyncAction compares a
 * text field's handle state (PlayerViewModel.getPlaybackState()) with.
 */
public final class SelectionKind {
    public static final kg1 None = kg1.None;
    public static final kg1 Selection = kg1.Selection;
    public static final kg1 Cursor = kg1.Cursor;

    private SelectionKind() {
    }
}
