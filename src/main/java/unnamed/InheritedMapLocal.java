package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An inheritable thread-local map: a child thread gets its own copy of the parent's map,
 * or null when the parent has none.
 */
public final class InheritedMapLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object parentValue) {
        Map parentMap = (Map)parentValue;
        if (parentMap == null) {
            return null;
        } else {
            return (Map)(new HashMap(parentMap));
        }
    }
}
