/*
 * Immutable value holding a revision number, a set of base ids and a writable flag. Equality,
 * hashing and the string form all use all three fields. The no-argument constructor gives revision
 * 0, DefaultLocale.INSTANCE as the set, and false.
 */
package unnamed;

import java.util.Set;

public final class SyncState {

    public final int revision;
    public final Set baseIds;
    public final boolean writable;

    public SyncState() {
        this(0, DefaultLocale.INSTANCE, false);
    }

    public SyncState(int revision, Set baseIds, boolean writable) {
        // Null-checks the set before any field is assigned, so a null set throws
        // NullPointerException and no object is built.
        baseIds.getClass();
        this.revision = revision;
        this.baseIds = baseIds;
        this.writable = writable;
    }

    /**
     * The content keys of the last synced notes (ScoreNoteSync reads baseIds under this name).
     */
    public final Set getContentKeys() {
        return this.baseIds;
    }

    /**
     * Whether this device may upload the conductor notes (ScoreNoteSync reads writable under this
     * name).
     */
    public final boolean getConductor() {
        return this.writable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncState)) return false;
        SyncState that = (SyncState) o;
        if (this.revision != that.revision) return false;
        if (!CompareHelper.equal(this.baseIds, that.baseIds)) return false;
        return this.writable == that.writable;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order as ((revision * 31 + setHash) * 31) + flagHash. For example,
        // revision 1, a set hashing to 0 and writable false give (31 + 0) * 31 + 1237 = 2198.
        int h = Integer.hashCode(this.revision) * 31;
        h = (this.baseIds.hashCode() + h) * 31;
        return Boolean.hashCode(this.writable) + h;
    }

    @Override
    public final String toString() {
        return "SyncState(revision=" + this.revision + ", baseIds=" + this.baseIds + ", writable=" + this.writable + ")";
    }
}
