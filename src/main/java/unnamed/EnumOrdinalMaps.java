/*
 * Builds lookup tables from enum ordinals to fixed case numbers, 1 through 3 for KmVariance and 1
 * through 6 for Visibility, so that switches can branch on small constants. Each array is sized
 * from values() at class load.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.km.KmVariance;

public abstract class EnumOrdinalMaps {
    public static final int[] $SwitchMap$unnamed$Variance;
    public static final int[] $SwitchMap$unnamed$Visibility;

    static {
        int[] variances = new int[KmVariance.values().length];
        // A constant missing at runtime throws NoSuchFieldError, which is swallowed so the
        // remaining entries still fill in; its slot stays 0, as does any slot for an unlisted
        // constant.
        try {
            variances[KmVariance.IN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            variances[KmVariance.OUT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            variances[KmVariance.INVARIANT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$Variance = variances;
        int[] visibilities = new int[Visibility.values().length];
        try {
            visibilities[Visibility.INTERNAL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilities[Visibility.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilities[Visibility.PROTECTED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilities[Visibility.PUBLIC.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilities[Visibility.PRIVATE_TO_THIS.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            visibilities[Visibility.LOCAL.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$unnamed$Visibility = visibilities;
    }
}
