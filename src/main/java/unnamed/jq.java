/*
 * Enum of three strategies, SUSPEND, DROP_OLDEST and DROP_LATEST, with its values() snapshot
 * cached once in p and returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum jq {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST;

    public static final EnumEntriesImpl p = new EnumEntriesImpl(values());

    public static EnumEntries getEntries() {
        return p;
    }
}
