package unnamed;

import kotlin.reflect.jvm.internal.impl.km.KmType;

/**
 * A type as a class's Kotlin metadata writes it (kotlin-metadata's KmType, as kotlin-reflect
 * reads it): an upper bound of an EncodedType, turned into a KType by StateFlowConverter.toType.
 */
public final class ItemEntry {
    public final KmType type;

    public ItemEntry(KmType type) {
        this.type = type;
    }
}
