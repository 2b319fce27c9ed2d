package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.ResourceItem;

/** setOf over the entries of a string resource, as StringResourceChannel names it. */
public final class ArrayConversions {
    private ArrayConversions() {
    }

    public static Set<ResourceItem> toSet(ResourceEntry[] entries) {
        return ResourceEntry.items(entries);
    }
}
