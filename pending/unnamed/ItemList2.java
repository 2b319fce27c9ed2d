/*
 * Adds a public, non-final list field named items to AnimationUtils.
 */
package unnamed;

import java.util.List;

public final class ItemList2 extends AnimationUtils {
    public List items;
}
