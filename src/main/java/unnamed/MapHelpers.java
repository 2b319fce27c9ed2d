package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin's map helpers as the shrunk code names them. */
public final class MapHelpers {
    private MapHelpers() {
    }

    /** toMap of an iterable of pairs. */
    public static final Map Z0(Iterable pairs) {
        return MapsKt.toMap(pairs);
    }
}
