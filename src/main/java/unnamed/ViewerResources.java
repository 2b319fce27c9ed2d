package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.ResourceItem;

/** setOf over the entries of a string resource, as ViewerStringLoader names it. */
public final class ViewerResources {
    private ViewerResources() {
    }

    public static Set<ResourceItem> setOf(ResourceEntry[] entries) {
        return ResourceEntry.items(entries);
    }
}
