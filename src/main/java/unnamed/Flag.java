package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

/**
 * kotlin-metadata's FlagImpl: one value of a metadata flags field, at the field's bit offset and
 * width (kotlin-reflect's Flags.FlagField), as the Modality and Visibility entries carry it.
 */
public final class Flag {
    public final int offset;
    public final int bitWidth;
    public final int value;

    public Flag(Flags.FlagField field, int value) {
        this.offset = field.offset;
        this.bitWidth = field.bitWidth;
        this.value = value;
    }
}
