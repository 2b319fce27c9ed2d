/*
 * Three sheet states, with an entries list built once from values().
 */
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;

    public static final LanguageList ENTRIES = new LanguageList(values());

    public static LanguageEntries getEntries() {
        return SheetValue.ENTRIES;
    }
}
