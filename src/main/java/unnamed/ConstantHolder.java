package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shared constant values.
 */
public final class ConstantHolder {
    /** kotlin's empty list. */
    public static final List EMPTY = CollectionsKt.emptyList();

    private ConstantHolder() {
    }
}
