package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;

/**
 * The shared empty persistent list (the immutable-collections copy inside the Compose runtime).
 */
public final class PersistentLists {
    public static final PersistentList EMPTY = ExtensionsKt.persistentListOf();

    private PersistentLists() {
    }
}
