package unnamed;

import java.util.Collections;
import java.util.List;

/** The outcome of a notes sync: files uploaded, files downloaded, and one text per failure. */
public final class NotesScoreSyncResult {
    public final int uploaded;
    public final int downloaded;
    public final List<UiText> errors;

    public NotesScoreSyncResult(int uploaded, int downloaded, List<UiText> errors) {
        this.uploaded = uploaded;
        this.downloaded = downloaded;
        this.errors = errors;
    }

    /** Nothing synced (no notes index on the server). */
    public NotesScoreSyncResult() {
        this(0, 0, Collections.emptyList());
    }
}
