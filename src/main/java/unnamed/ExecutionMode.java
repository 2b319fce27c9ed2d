/*
 * Two execution modes, whose values are exposed through one shared, prebuilt entry list.
 */
package unnamed;

public enum ExecutionMode {
    SEQUENTIAL,
    CONCURRENT;

    public static final ArrayEntryList entries = new ArrayEntryList(values());

    public static EntryList getEntries() {
        return entries;
    }
}
