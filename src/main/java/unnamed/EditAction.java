/*
 * Three edit kinds; ENTRIES wraps values() once at class initialization.
 */
package unnamed;

public enum EditAction {
    NO_OP,
    ADD,
    REMOVE;

    public static final ArrayEntryList ENTRIES = new ArrayEntryList(values());

    public static EntryList getEntries() {
        return ENTRIES;
    }
}
