/*
 * Holds a list of items with a separate flag saying whether it counts as empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList {

    public final boolean empty;
    public final List items;

    public ItemList(List items, boolean empty) {
        this.items = items;
        this.empty = empty;
    }

    /**
     * An ArrayList given alone is treated as non-empty whatever its size.
     */
    public ItemList(ArrayList items) {
        this.items = items;
        this.empty = false;
    }

    public ItemList() {
        // The no-argument form holds one null element yet is flagged empty, so the flag, not the
        // list size, marks emptiness.
        this.items = Collections.singletonList(null);
        this.empty = true;
    }
}
