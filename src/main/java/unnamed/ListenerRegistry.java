package unnamed;

import androidx.collection.MutableScatterMap;
import java.util.List;

/**
 * The value providers of a saveable state registry, each key with its list of providers (the
 * registry's MutableScatterMap). lookup takes a key's list out; store puts one back.
 */
public final class ListenerRegistry {

    public final MutableScatterMap<String, List<Object>> providers = new MutableScatterMap<>();

    /** Removes the key's list and returns it, or null when the key has none. */
    public List<Object> lookup(String key) {
        return providers.remove(key);
    }

    public void store(String key, List<Object> list) {
        providers.set(key, list);
    }
}
