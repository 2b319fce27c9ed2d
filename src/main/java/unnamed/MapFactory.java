package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * kotlin's mapOf(vararg pairs) and putAll(pairs) for the files' Pair.
 */
public final class MapFactory {
    private MapFactory() {
    }

    /** A map keeping the pairs' order; a later pair with the same key wins. */
    public static Map mapOf(Pair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    /** A map of the pairs in iteration order (kotlin's toMap); a later pair with the same key wins. */
    public static Map toMap(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object pair : pairs) {
            map.put(((Pair) pair).first, ((Pair) pair).second);
        }
        return map;
    }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
