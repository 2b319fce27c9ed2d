/*
 * Four scheduling states, exposed in declaration order through a static entries list built from
 * values().
 */
package unnamed;

public enum SchedulingState {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT;

    public static final LanguageList $ENTRIES = new LanguageList(values());

    public static LanguageEntries getEntries() {
        return $ENTRIES;
    }
}
