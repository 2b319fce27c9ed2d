package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A keyed store guarded by its own lock, as AudioTaskRunner kind 0 removes an entry from it (under
 * lock, by key). Nothing in the first commit creates that kind, so only the two fields it reads exist.
 */
public final class ClipStore {
    public final Object lock = new Object();
    public final Map<String, Object> entries = new HashMap<>();
}
