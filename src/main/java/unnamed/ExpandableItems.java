/*
 * Immutable pair of an item list and a flag saying whether it is expanded.
 */
package unnamed;

import java.util.List;

public final class ExpandableItems {

    public final List items;
    public final boolean expanded;

    public ExpandableItems(List items, boolean expanded) {
        this.items = items;
        this.expanded = expanded;
    }
}
