package unnamed;

import java.util.List;

/**
 * The content of a loaded notes file as the editor applies it (CoroutineBlock case 1): data is the
 * notes (bottom-most first), entries the session's metadata list, syncState the file's sync block
 * (null when the file has none).
 */
public final class NotesPayload {
    public final List data;
    public final List entries;
    public final SyncState syncState;

    public NotesPayload(List data, List entries, SyncState syncState) {
        this.data = data;
        this.entries = entries;
        this.syncState = syncState;
    }
}
