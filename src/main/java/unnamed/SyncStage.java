package unnamed;

/**
 * What the library's sync dialog (AppUtils.StateContent) shows: its menu of sync actions, a
 * search in progress, a sync running, or the finished sync's result. No stage (null) means the
 * dialog is closed.
 */
public enum SyncStage {
    MENU,
    RUNNING,
    FINISHED,
    SEARCHING
}
