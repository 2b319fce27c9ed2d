/*
 * Two roles for a part, with an entries list built once from values().
 */
package unnamed;

public enum PartRole {

    MAIN, PARTNER;

    public static final LanguageList entries = new LanguageList(values());

    public static LanguageEntries getEntries() {
        return entries;
    }
}
