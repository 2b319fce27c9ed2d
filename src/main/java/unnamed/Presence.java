/*
 * Four presence states; entries wraps values() once and is shared by every getEntries call.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum Presence {
    PRESENT,
    ABSENT,
    PRESENT_OPTIONAL,
    ABSENT_OPTIONAL;

    public static final EnumEntriesImpl entries = new EnumEntriesImpl(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
