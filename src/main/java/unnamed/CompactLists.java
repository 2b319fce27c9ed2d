package unnamed;

import java.util.List;

/**
 * Builds a CompactList from a list (kotlin-reflect's toSmartList).
 */
public final class CompactLists {
    private CompactLists() {
    }

    public static CompactList from(List list) {
        switch (list.size()) {
            case 0:
                return new CompactList();
            case 1:
                return new CompactList(list.get(0));
            default:
                return new CompactList(list);
        }
    }
}
