/*
 * A lookup from NullabilityQualifier ordinals to switch case numbers. NOT_NULL maps to 1, NULLABLE
 * to 2, and any other constant to 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityMapping2 {
    public static final int[] $SwitchMap$unnamed$NullabilityKind;

    static {
        int[] ordinals = new int[NullabilityQualifier.values().length];
        // Each store is guarded separately, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialisation.
        try {
            ordinals[NullabilityQualifier.NOT_NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NullabilityQualifier.NULLABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NullabilityKind = ordinals;
    }
}
