/*
 * Enumerates declaration visibilities, each pairing a number from 0 to 5 with a Flag built on the
 * metadata VISIBILITY field; entries exposes all of them in declaration order.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags;

public enum Visibility {
    INTERNAL(0),
    PRIVATE(1),
    PROTECTED(2),
    PUBLIC(3),
    PRIVATE_TO_THIS(4),
    LOCAL(5);

    public static final EnumEntriesImpl entries = new EnumEntriesImpl(values());
    public final Flag flag;

    Visibility(int value) {
        flag = new Flag(Flags.VISIBILITY, value);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final Flag getFlag$kotlin_metadata() {
        return flag;
    }
}
