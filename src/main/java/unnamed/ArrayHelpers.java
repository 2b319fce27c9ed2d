package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;
import org.jetbrains.compose.resources.ResourceItem;

/**
 * setOf over the entries of a string resource, as StringResourceSource2 names it, and kotlin's
 * array helpers (ArraysKt) as Iterables calls them.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static Set<ResourceItem> toCollection(ResourceEntry[] entries) {
        return ResourceEntry.items(entries);
    }

    /** array.fill(null): clears every slot. */
    public static void fillWithNull(Object[] array) {
        ArraysKt.fill(array, null, 0, array.length);
    }

    /** array.getOrNull(index). */
    public static Object getOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** array.first(). */
    public static Object first(Object[] array) {
        return ArraysKt.first(array);
    }

    /** element in array. */
    public static boolean contains(Object element, Object[] array) {
        return ArraysKt.contains(array, element);
    }

    /** source.copyInto(destination, destinationOffset, startIndex, endIndex). */
    public static float[] copyInto(float[] source, float[] destination, int destinationOffset, int startIndex, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }
}
