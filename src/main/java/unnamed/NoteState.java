package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The content of one notes file: its notes (InkStroke and TextNote, bottom-most first), the
 * score name it was saved for, and the device's sync bookkeeping (null when never synced).
 */
public final class NoteState {
    public final List<Object> notes;
    public final String scoreName;
    public final SyncState sync;

    public NoteState() {
        this(Collections.emptyList(), null, null);
    }

    public NoteState(List<Object> notes, String scoreName, SyncState sync) {
        notes.getClass();
        this.notes = notes;
        this.scoreName = scoreName;
        this.sync = sync;
    }

    public NoteState copy(String scoreName, SyncState sync) {
        return new NoteState(this.notes, scoreName, sync);
    }

    public NoteState withSync(SyncState sync) {
        return new NoteState(this.notes, this.scoreName, sync);
    }

    /**
     * One key per note, its canonical JSON text, so two states hold the same content exactly when
     * their key sets are equal, and an edited note counts as one key removed and one added.
     */
    public Set<String> getContentKeys() {
        LinkedHashSet<String> keys = new LinkedHashSet<>();
        for (Object note : this.notes) {
            keys.add(NoteStore.noteToJson(note).toString());
        }
        return keys;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NoteState)) return false;
        NoteState that = (NoteState) o;
        return this.notes.equals(that.notes) && CompareHelper.equal(this.scoreName, that.scoreName)
            && CompareHelper.equal(this.sync, that.sync);
    }

    @Override
    public int hashCode() {
        int h = this.notes.hashCode() * 31 + (this.scoreName == null ? 0 : this.scoreName.hashCode());
        return h * 31 + (this.sync == null ? 0 : this.sync.hashCode());
    }

    @Override
    public String toString() {
        return "NoteState(notes=" + this.notes + ", scoreName=" + this.scoreName + ", sync=" + this.sync + ")";
    }
}
