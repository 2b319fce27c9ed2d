/*
 * Lookup table from KVariance ordinals to switch case numbers 1 to 3 for INVARIANT, IN and OUT. A
 * constant missing at run time leaves its slot at 0, the default case.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$Variance;

    static {
        int[] map = new int[KVariance.values().length];
        try {
            map[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variance = map;
    }
}
