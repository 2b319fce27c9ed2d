/*
 * Maps each JvmBuiltIns.Kind ordinal to a case number from 1 to 3 for switch statements; kinds not
 * listed keep 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns;

public abstract class ResolutionModeMap {
    // Switch case index for each ResolutionMode ordinal
    public static final int[] $SwitchMap$unnamed$ResolutionMode;

    static {
        int[] cases = new int[JvmBuiltIns.Kind.values().length];
        // Each entry is guarded separately, so a kind missing at runtime leaves its slot at 0
        // instead of failing class initialisation.
        try {
            cases[JvmBuiltIns.Kind.FROM_DEPENDENCIES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[JvmBuiltIns.Kind.FROM_CLASS_LOADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cases[JvmBuiltIns.Kind.FALLBACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ResolutionMode = cases;
    }
}
