/*
 * Builds once, at class load, a lookup from AnnotatedCallableKind ordinal to case number 1, 2 or 3
 * for property, getter and setter; all other kinds keep 0.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public abstract class AccessorKindSwitchMap {
    // maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$unnamed$AccessorKind;

    static {
        int[] ordinals = new int[AnnotatedCallableKind.values().length];
        // A NoSuchFieldError for a missing constant is ignored, so that entry stays 0 instead of
        // failing class initialisation.
        try {
            ordinals[AnnotatedCallableKind.PROPERTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotatedCallableKind.PROPERTY_GETTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AnnotatedCallableKind.PROPERTY_SETTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$AccessorKind = ordinals;
    }
}
