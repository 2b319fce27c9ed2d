package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's EmptyList under its shrunk name: p is the shared empty list (emptyList()). */
public final class hy0 {
    public static final List p = CollectionsKt.emptyList();

    private hy0() {
    }
}
