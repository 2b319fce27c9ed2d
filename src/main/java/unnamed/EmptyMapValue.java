package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin's shared empty map (emptyMap()). */
public abstract class EmptyMapValue {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
