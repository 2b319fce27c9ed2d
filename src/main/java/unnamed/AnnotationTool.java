/*
 * Four annotation tool modes; entries wraps values() once, so getEntries returns that same list on
 * every call.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum AnnotationTool {
    PEN,
    ERASER,
    TEXT,
    MOVE;

    public static final EnumEntriesList entries = new EnumEntriesList(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
