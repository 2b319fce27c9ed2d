/*
 * Two spring modes, Lsq2 and Impulse, with ENTRIES built once from values().
 */
package unnamed;

public enum SpringMode {
    Lsq2,
    Impulse;

    public static final LanguageList ENTRIES = new LanguageList(values());

    public static LanguageEntries getEntries() {
        return ENTRIES;
    }

    SpringMode() {
    }
}
