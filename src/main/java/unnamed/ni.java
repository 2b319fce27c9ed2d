package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.ResourceItem;

/** setOf under its shrunk name (F0), as StringResourceProvider2 builds a resource's item set. */
public final class ni {
    private ni() {
    }

    public static Set<ResourceItem> F0(ResourceEntry[] entries) {
        return ResourceEntry.items(entries);
    }

    /** listOf(vararg elements) under its shrunk name. */
    public static java.util.List E0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
