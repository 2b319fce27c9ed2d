/*
 * Shares one PreferenceStore built from the items default source; getItems casts its current value
 * to a List.
 */
package unnamed;

import java.util.List;

public final class CachedListHolder {
    public static final CachedListHolder INSTANCE = new CachedListHolder();
    public static final PreferenceStore items = new PreferenceStore(DefaultSource.ITEMS);

    public static List getItems() {
        return (List) items.getValue();
    }
}
