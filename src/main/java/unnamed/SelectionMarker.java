/*
 * Lists three markers, Cursor, SelectionStart and SelectionEnd, and exposes values() wrapped in a
 * LanguageList.
 */
package unnamed;

public enum SelectionMarker {
    Cursor,
    SelectionStart,
    SelectionEnd;
    
    public static LanguageEntries getEntries() {
        return SelectionMarker.entries;
    }

    public static final LanguageList entries = new LanguageList(SelectionMarker.values());
}
