package unnamed;

import java.util.List;

/**
 * A setlist from the sync server: its id, title, the name of the ensemble it belongs to (null
 * when none) and its items in position order.
 */
public final class Setlist {
    /** The setlist id, the value kept under the notavela_setlist preference when selected. */
    public final long a;
    /** The title, or the default title when the server gave none. */
    public final String b;
    /** The ensemble name, or null. */
    public final String c;
    /** The SetlistItem entries, ordered by position. */
    public final List d;

    public Setlist(long id, String title, String ensembleName, List items) {
        this.a = id;
        this.b = title;
        this.c = ensembleName;
        this.d = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Setlist)) {
            return false;
        }
        Setlist setlist = (Setlist) other;
        return this.a == setlist.a && this.b.equals(setlist.b) && java.util.Objects.equals(this.c, setlist.c) && this.d.equals(setlist.d);
    }

    @Override
    public final int hashCode() {
        return ((Long.hashCode(this.a) * 31 + this.b.hashCode()) * 31 + (this.c == null ? 0 : this.c.hashCode())) * 31 + this.d.hashCode();
    }

    @Override
    public final String toString() {
        return "Setlist(id=" + this.a + ", title=" + this.b + ", ensembleName=" + this.c + ", items=" + this.d + ")";
    }
}
