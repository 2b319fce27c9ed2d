/*
 * Three-state enum whose entries list is built once from values() at class load.
 */
package unnamed;

public enum TriState2 {

    // -- Entries --

    Yes,

    No,

    NotInitialized;

    public static LanguageEntries getEntries() {
        return entries;
    }

    public static final LanguageList entries;

    // -- Bootstrap --

    static {
        entries = new LanguageList(TriState2.values());
    }
}
