/*
 * ASN.1 UTCTime primitive holding the raw bytes of the time string. It encodes them under
 * universal tag 23 as a non-constructed value, compares and hashes them by content, and prints
 * them as Latin-1 text.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class UTCTimeValue extends Primitive {
    public final byte[] bytes;

    public UTCTimeValue(byte[] bytes) {
        // Rejects payloads shorter than two bytes, or whose first two bytes are not ASCII digits,
        // through Assertions.fail. Nothing beyond the first two bytes is checked.
        if (bytes.length < 2) {
            Assertions.fail("UTCTime string too short");
            throw null;
        }
        this.bytes = bytes;
        if (bytes.length > 0) {
            byte b = bytes[0];
            if (b >= 48 && b <= 57 && bytes.length > 1) {
                byte b2 = bytes[1];
                if (b2 >= 48 && b2 <= 57) {
                    return;
                }
            }
        }
        Assertions.fail("illegal characters in UTCTime string");
        throw null;
    }

    @Override
    public final int hashCode() {
        return BuildersKt2.hashBytes(this.bytes);
    }

    @Override
    public final boolean valueEquals(Primitive c) {
        if (!(c instanceof UTCTimeValue)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((UTCTimeValue) c).bytes);
    }

    @Override
    public final void encode(ColorStandards colorStandards, boolean withTag) throws IOException {
        colorStandards.writeTaggedBytes(23, withTag, this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return ColorStandards.taggedSize(this.bytes.length, withTag);
    }

    @Override
    public final String toString() {
        return TextUtil.latin1ToString(this.bytes);
    }
}
