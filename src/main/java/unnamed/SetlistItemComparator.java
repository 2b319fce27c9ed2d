package unnamed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/** Orders setlist items by their position (the "position" field of setlists.json items). */
public final class SetlistItemComparator implements Comparator<SetlistItem> {
    @Override
    public final int compare(SetlistItem a, SetlistItem b) {
        return ComparisonsKt.compareValues(a.b, b.b);
    }
}
