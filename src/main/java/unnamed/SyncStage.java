package unnamed;

/**
 * What the library's pair dialog (AppUtils.StateContent) shows: its menu (host the left or right
 * page, or find a MAIN screen), the search for MAIN screens, the wait for the partner (the MAIN
 * screen's pairing code), or the pair's status once paired. No stage (null) means the dialog is
 * closed.
 */
public enum SyncStage {
    MENU,
    RUNNING,
    FINISHED,
    SEARCHING
}
