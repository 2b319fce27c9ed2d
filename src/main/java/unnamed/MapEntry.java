package unnamed;

import java.util.Map;

/** The object ResourceEntryFactory2's kind 10 makes new on each call, around a new empty map. */
public final class MapEntry {
    public final Map map;

    public MapEntry(Map map) {
        this.map = map;
    }
}
