package unnamed;

import java.util.List;

/**
 * A playing order laid over the score's pages (repeats, jumps): each entry maps a virtual index
 * (position in the playing order) to a 0-based page.
 */
public final class PageResult {
    public final Table table;

    public PageResult(List<Entry> entries) {
        this.table = new Table(entries);
    }

    public static final class Entry {
        public final int virtualIndex;
        public final int page;

        public Entry(int virtualIndex, int page) {
            this.virtualIndex = virtualIndex;
            this.page = page;
        }
    }

    public static final class Table {
        public final List<Entry> entries;

        public Table(List<Entry> entries) {
            this.entries = entries;
        }

        /**
         * The page for a virtual index, found as ViewerController.pageNumberOf finds it: the entry
         * with that index, else the last entry below it, else the last entry; the index itself
         * when the table is empty.
         */
        public final int mapIndex(int virtualIndex) {
            Entry lower = null;
            for (Entry entry : this.entries) {
                if (entry.virtualIndex == virtualIndex) {
                    return entry.page;
                }
                if (entry.virtualIndex < virtualIndex) {
                    lower = entry;
                }
            }
            if (lower != null) {
                return lower.page;
            }
            return this.entries.isEmpty() ? virtualIndex : this.entries.get(this.entries.size() - 1).page;
        }
    }
}
