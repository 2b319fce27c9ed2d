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

    /**
     * Array.joinToString with no separator, the given prefix and postfix and a transform, under
     * its shrunk name; the mask says which further parameters take their defaults (limit -1,
     * truncated "...").
     */
    public static String x0(Object[] elements, String prefix, String postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.ArraysKt.joinToString(elements, "", prefix, postfix, -1, "...", transform);
    }

    /** listOf(vararg elements) under its shrunk name. */
    public static java.util.List E0(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    /** indexOf: the first index of element in elements, or -1 (kotlin's ArraysKt.indexOf). */
    public static int v0(Object element, Object[] elements) {
        return kotlin.collections.ArraysKt.indexOf(elements, element);
    }
}
