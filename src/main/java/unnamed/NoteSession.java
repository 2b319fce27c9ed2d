package unnamed;

import java.util.List;

/**
 * One notes file open in the notes editor: the personal notes (shared false, "a.notes.json") or
 * the conductor's shared notes (shared true, "a.conductor.notes.json"). notes holds the notes with
 * their undo and redo stacks; the session is available once its load has finished, and readOnly
 * when it may not be edited. metadata is kept from the file and written back on save.
 */
public final class NoteSession {
    public final boolean shared;
    public TaggedHolder notes;
    public boolean loaded;
    public boolean readOnly;
    public List metadata;
    public boolean available;

    public NoteSession(boolean shared) {
        this.shared = shared;
        this.notes = new TaggedHolder((byte) 28);
        this.metadata = EmptyListKt.EMPTY;
    }
}
