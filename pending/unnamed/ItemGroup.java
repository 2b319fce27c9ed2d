/*
 * Holds a named, indexed group with a capacity and configuration. It also keeps a pending list
 * presized for one element and one fresh GroupEntry per item returned by
 * CachedListHolder.getItems().
 */
package unnamed;

import java.util.ArrayList;

public final class ItemGroup {
    public int index;
    public final String name;
    public final int capacity;
    public final GroupConfig config;
    public final ArrayList pending;
    public final ArrayList entries;

    public ItemGroup(int index, String name, int capacity, GroupConfig config) {
        // Throws NullPointerException at once for a null name or config.
        name.getClass();
        config.getClass();
        this.index = index;
        this.name = name;
        this.capacity = capacity;
        this.config = config;
        this.pending = new ArrayList(1);
        Callback2.Companion.getClass();
        final Iterable items = CachedListHolder.getItems();
        // Presizes the list from the item collection, with 10 passed as the default size.
        final ArrayList list = new ArrayList(CollectionSizesKt.sizeOrDefault(items, 10));
        // Each item is cast to DefaultCallback, so any other Callback2 type fails with
        // ClassCastException. The entry created does not depend on the item.
        for (final Callback2 callback : (Iterable<Callback2>) items) {
            ((DefaultCallback) callback).getClass();
            list.add(new GroupEntry());
        }
        this.entries = list;
    }
}
