/*
 * Read-only contract for string keys mapped to lists of string values. entries(), keys() and
 * getValues are the primitives that the default methods build on.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function2;

public interface MultiValueMap {
    boolean begin = computeBegin();

    // Forces Constants2 to be initialized together with this interface.
    static boolean computeBegin() {
        int value = Constants2.value;
        return true;
    }

    Set entries();

    default void forEachEntry(Function2 action) {
        for (Object entry : entries()) {
            action.invoke((String) ((Map.Entry) entry).getKey(), (List) ((Map.Entry) entry).getValue());

        }
    }

    Set keys();

    List getValues(String key);

    boolean isReady();

    boolean isEmpty();

    /**
     * Returns null when getValues gives null; otherwise ListUtils.firstOrNull picks the first
     * element.
     */
    default String getFirstValue(String key) {
        List list = getValues(key);
        if (list != null) {
            return (String) ListUtils.firstOrNull(list);
        }
        return null;
    }
}
