package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin's map builders and lookups (kotlin.collections.MapsKt) under the names callers use. */
public abstract class MapHelpers {
    /** mapOf(pairs): a read-only map that keeps the pairs' order; a later key overwrites. */
    public static final Map mapOf(ValuePair[] pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new kotlin.Pair(pairs[i].first, pairs[i].second);
        }
        return MapsKt.mapOf(converted);
    }

    /** map.getValue(key): throws NoSuchElementException when the key is missing. */
    public static final Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
