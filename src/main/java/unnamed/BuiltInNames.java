package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;

/**
 * kotlin-reflect's StandardNames.FqNames under the copied renderer's name.
 */
public final class BuiltInNames {
    public static final FqNameUnsafe UNIT = StandardNames.FqNames.unit;

    private BuiltInNames() {
    }
}
