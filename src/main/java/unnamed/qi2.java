package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its shrunk name: mapOf, toMap and getValue. */
public final class qi2 {
    private qi2() {
    }

    /** mapOf(vararg pairs): a LinkedHashMap in the pairs' order. */
    public static Map V0(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** toMap() of an Iterable of pairs: later pairs win for equal keys. */
    public static Map Z0(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }

    /** getValue(map, key): throws NoSuchElementException when the key is missing. */
    public static Object U0(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }
}
