package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * The lazy-list builder calls as the list contents name them (the list itself is foundation's
 * LazyListIntervalContent, a LazyListScope).
 */
public final class ListWrapper {
    private ListWrapper() {
    }

    /**
     * LazyListScope.item(key, contentType, content) as item$default calls it: defaults marks the
     * arguments left at their default (bit 1: key, bit 2: content type); this form passes neither,
     * and both defaults are null.
     */
    public static void addItem(LazyListScope list, Function3 content, int defaults) {
        list.item(null, null, content);
    }
}
