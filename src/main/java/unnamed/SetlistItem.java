package unnamed;

/**
 * One entry of a server setlist: the score it names, its position in the list and the notes
 * written for it (empty when none), as read from the "items" array of setlists.json.
 */
public final class SetlistItem {
    /** The score_id of the entry. */
    public final long a;
    /** The entry's position in the setlist. */
    public final int b;
    /** The entry's notes, never null. */
    public final String c;

    public SetlistItem(long scoreId, int position, String notes) {
        this.a = scoreId;
        this.b = position;
        this.c = notes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetlistItem)) {
            return false;
        }
        SetlistItem item = (SetlistItem) other;
        return this.a == item.a && this.b == item.b && this.c.equals(item.c);
    }

    @Override
    public final int hashCode() {
        return (Long.hashCode(this.a) * 31 + Integer.hashCode(this.b)) * 31 + this.c.hashCode();
    }

    @Override
    public final String toString() {
        return "SetlistItem(scoreId=" + this.a + ", position=" + this.b + ", notes=" + this.c + ")";
    }
}
