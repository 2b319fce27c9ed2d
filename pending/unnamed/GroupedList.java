/*
 * Indexes FontFactory items by their key while keeping input order. The constructor groups items
 * into per-key lists in itemsByKey and copies the input into itemsOrdered. Iteration walks a fresh
 * copy of that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class GroupedList implements Iterable {
    public final HashMap itemsByKey = new HashMap<>();
    public final ArrayList itemsOrdered;

    @Override
    public final Iterator iterator() {
        ArrayList snapshot = new ArrayList(this.itemsOrdered);
        return snapshot.iterator();
    }

    public GroupedList(ArrayList items) {
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            FontFactory face = (FontFactory) iter.next();
            Key3 stretch = face.key;
            // Items with equal keys share one list in input order; the first item seen for a key
            // creates it with capacity 1.
            List list = (ArrayList) itemsByKey.get(stretch);
            if (list == null) {
                list = new ArrayList(1);
                itemsByKey.put(stretch, list);
            }

            list.add(face);
        }
        this.itemsOrdered = new ArrayList(items);
    }
}
