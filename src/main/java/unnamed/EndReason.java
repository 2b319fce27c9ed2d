/*
 * A two-constant enum whose entries list is built once from values() and returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum EndReason {
    BoundReached,
    Finished;

    public static final EnumEntriesImpl ENTRIES = new EnumEntriesImpl(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    private EndReason() {
    }
}
