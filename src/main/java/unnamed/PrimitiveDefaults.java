package unnamed;

import kotlin.reflect.jvm.internal.UtilKt;

/** The value a reflective call passes for a missing argument of a primitive type (kotlin-reflect's own). */
public final class PrimitiveDefaults {
    private PrimitiveDefaults() {
    }

    /** 0, false, '\0' and so on for a primitive type; null for any other type. */
    public static Object defaultValueFor(Class<?> type) {
        return UtilKt.defaultPrimitiveValue(type);
    }
}
