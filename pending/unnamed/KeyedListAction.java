/*
 * Acts as a two-argument callback that stores a String-keyed list in a KeyedListStore, with the
 * mode byte choosing how. Mode 0 stores the incoming list as given. Any other mode stores only the
 * incoming values that are absent from the list currently under that key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KeyedListAction implements TwoArgFunction {
    @Override
    public Object invoke(Object key, Object list) {
        switch (mode) {
            case 0: {
                String k = (String) key;
                List l = (List) list;
                store.put(k, l);
                return UnitValue.INSTANCE;
            }
            default:
        }

        String k = (String) key;
        List incoming = (List) list;

        // The current list is read from the store's backing map, and a missing entry gives an
        // empty set, so every incoming value passes. Example: with [a, b] stored and [b, c]
        // incoming, [c] is left under the key.
        List current = (List) ((Map) store.map).get(k);
        Set existingSet = current != null
                ? IterableHelpers.toSet(current)
                : NoElementsSet.INSTANCE;

        // keep only the values not already stored under this key
        ArrayList filtered = new ArrayList();
        for (Object element : incoming) {
            String it = (String) element;
            if (!existingSet.contains(it)) {
                filtered.add(element);
            }
        }

        store.put(k, (List) filtered);
        return UnitValue.INSTANCE;
    }

    private final byte mode;
    private final KeyedListStore store;

    public KeyedListAction(KeyedListStore store, byte mode) {
        this.mode = mode;
        this.store = store;
    }
}
