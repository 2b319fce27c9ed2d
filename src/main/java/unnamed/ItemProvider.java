/*
 * Single-method source of a set of items for implementers.
 */
package unnamed;

import java.util.Set;

public interface ItemProvider {
    Set getItems();
}
