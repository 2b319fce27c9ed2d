/*
 * Lists four modalities, each holding a Flag built from the MODALITY flag field and its own value
 * from 0 to 3, with ENTRIES exposing values() as EnumEntries.
 */
package unnamed;

import java.util.Objects;
import kotlin.enums.EnumEntries;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public enum Modality {
    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public static final EnumEntriesImpl ENTRIES = new EnumEntriesImpl(values());
    public final Flag flag;

    Modality(int value) {
        // requireNonNull makes initialisation of every constant fail with NullPointerException if
        // Flags.MODALITY is null.
        this.flag = new Flag(Objects.requireNonNull(Flags.MODALITY), value);
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final Flag getFlag$kotlin_metadata() {
        return this.flag;
    }
}
