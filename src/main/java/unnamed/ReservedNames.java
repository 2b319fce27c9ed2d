package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

/**
 * kotlin-reflect's SpecialNames under the copied renderer's name.
 */
public final class ReservedNames {
    /** The name of a companion object declared without one ("Companion"). */
    public static final Name DEFAULT_COMPANION = SpecialNames.DEFAULT_NAME_FOR_COMPANION_OBJECT;

    private ReservedNames() {
    }
}
