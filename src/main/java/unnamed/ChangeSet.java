package unnamed;

import java.util.List;

/**
 * One undoable change to a page's notes: the notes it adds and the notes it removes (matched by
 * id). Undo applies the reverse change.
 */
public final class ChangeSet {

    public final List<?> added;

    public final List<?> removed;

    public ChangeSet(List<?> added, List<?> removed) {
        this.added = added;
        this.removed = removed;
    }

    /** The change that undoes this one. */
    public ChangeSet reversed() {
        return new ChangeSet(removed, added);
    }
}
