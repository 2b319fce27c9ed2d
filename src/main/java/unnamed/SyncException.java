package unnamed;

/** A sync step that failed, with the text to show the user (ScoreNoteSync, SetlistSyncRepository). */
public class SyncException extends Exception {
    public final UiText userMessage;

    public SyncException(UiText userMessage) {
        super(String.valueOf(userMessage));
        this.userMessage = userMessage;
    }
}
