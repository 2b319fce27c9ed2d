package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.ResourceItem;

/** setOf over the entries of a string resource, as StringResourceSource2 names it. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Set<ResourceItem> toCollection(ResourceEntry[] entries) {
        return ResourceEntry.items(entries);
    }
}
