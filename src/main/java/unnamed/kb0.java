package unnamed;

import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.functions.Function0;

/**
 * ktor's Attributes (a typed key-value map on a request) under the shrunk name the request
 * builder uses, with its members under their shrunk names: b = get, c = allKeys, d = the backing
 * map, e = getOrNull, f = put. It is a real ktor Attributes, so it can be handed to ktor code.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class kb0 implements Attributes {
    private final Map<AttributeKey<?>, Object> map;

    public kb0(boolean concurrent) {
        this.map = concurrent ? new ConcurrentHashMap<>() : new HashMap<>();
    }

    public Object b(AttributeKey key) {
        return get(key);
    }

    public List c() {
        return getAllKeys();
    }

    public Map d() {
        return map;
    }

    public Object e(AttributeKey key) {
        return getOrNull(key);
    }

    public void f(AttributeKey key, Object value) {
        put(key, value);
    }

    @Override
    public Object getOrNull(AttributeKey key) {
        return map.get(key);
    }

    @Override
    public boolean contains(AttributeKey key) {
        return map.containsKey(key);
    }

    @Override
    public void put(AttributeKey key, Object value) {
        map.put(key, value);
    }

    @Override
    public void remove(AttributeKey key) {
        map.remove(key);
    }

    @Override
    public Object computeIfAbsent(AttributeKey key, Function0 block) {
        Object value = map.get(key);
        if (value != null) {
            return value;
        }
        Object created = block.invoke();
        Object previous = map.putIfAbsent(key, created);
        return previous != null ? previous : created;
    }

    @Override
    public List<AttributeKey<?>> getAllKeys() {
        return new ArrayList<>(map.keySet());
    }
}
