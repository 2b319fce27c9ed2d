package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Every shared-task runner made so far (TaggedHolder kind 4), so their scopes can be found. */
public final class SharedRegistry {

    public static final List<Object> entries = new CopyOnWriteArrayList<>();

    private SharedRegistry() {
    }
}
