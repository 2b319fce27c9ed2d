/*
 * Built once when the class loads. Variance constants not listed keep case 0, and each
 * NoSuchFieldError is caught so the class still loads if a listed constant is missing at run time.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;

// Maps Variance constants to the case numbers used by switch statements.
public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$Variance;

    static {
        int[] ordinals = new int[Variance.values().length];
        try {
            ordinals[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.IN_VARIANCE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.OUT_VARIANCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variance = ordinals;
    }
}
