package unnamed;

import java.util.List;

/**
 * What the library screen lists: the selected setlist (null outside setlist mode), the scores to
 * show, the (total, resolved) item counts when some setlist items have no local file (else null),
 * and the mode the list was built in.
 */
public final class AdHolder {
    public final Setlist a;
    /** The ScoreMeasure rows to show. */
    public final List b;
    public final Pair c;
    public final SetlistMode d;

    public AdHolder(Setlist setlist, List scores, Pair unresolvedCounts, SetlistMode mode) {
        this.a = setlist;
        this.b = scores;
        this.c = unresolvedCounts;
        this.d = mode;
    }
}
