/*
 * Builds a lookup from NullabilityQualifier ordinal to a small code: 1 for NULLABLE, 2 for
 * NOT_NULL and 0 for every other constant.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityMapping {
    public static final int[] $SwitchMap$unnamed$NullabilityKind;

    static {
        int[] ordinals = new int[NullabilityQualifier.values().length];
        // A missing constant is skipped instead of failing class initialisation.
        try {
            ordinals[NullabilityQualifier.NULLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[NullabilityQualifier.NOT_NULL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$NullabilityKind = ordinals;
    }
}
