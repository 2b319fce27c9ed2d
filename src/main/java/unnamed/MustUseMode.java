/*
 * Protobuf enum of three must-use modes whose numbers 0, 1 and 2 are stored as bytes; getNumber
 * widens them back to int.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.protobuf.Internal;

public enum MustUseMode implements Internal.EnumLite {
    UNSPECIFIED(0),
    MUST_USE(1),
    EXPLICITLY_IGNORABLE(2);

    public final byte number;

    MustUseMode(int i) {
        this.number = (byte) i;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    /**
     * Maps a number back to its mode; any number other than 0, 1 or 2, such as 3 or -1, yields
     * null, so callers must handle a missing mode.
     */
    public static MustUseMode valueOf(int i) {
        if (i == 0) {
            return UNSPECIFIED;
        }
        if (i == 1) {
            return MUST_USE;
        }
        if (i != 2) {
            return null;
        }
        return EXPLICITLY_IGNORABLE;
    }
}
