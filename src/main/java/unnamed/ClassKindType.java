package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;

/**
 * kotlin-reflect's ClassKind under the copied renderer's name.
 */
public enum ClassKindType {
    CLASS,
    INTERFACE,
    ENUM_CLASS,
    ENUM_ENTRY,
    ANNOTATION_CLASS,
    OBJECT;

    /** Objects and enum entries: the kinds with a single instance. */
    public boolean isSingleton() {
        return this == OBJECT || this == ENUM_ENTRY;
    }

    public static ClassKindType of(ClassKind kind) {
        return kind == null ? null : valueOf(kind.name());
    }
}
