package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin's shared empty list (emptyList()). */
public abstract class EmptyListValue {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
