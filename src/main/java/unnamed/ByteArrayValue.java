/*
 * Primitive wrapping raw bytes. Label and toString decode them through TextUtil.latin1ToString,
 * equality compares contents, hashing runs Coroutines.a0 over the same array, and encoding writes
 * one non-constructed element.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayValue extends Primitive implements Labeled {
    /**
     * Stored as passed, not copied, so later writes to the caller's array change the label, hash
     * and encoding.
     */
    public final byte[] bytes;

    public ByteArrayValue(byte[] bytes) {this.bytes = bytes;}

    @Override public final String getLabel() {return TextUtil.latin1ToString(bytes);}

    @Override
    public final int hashCode() {return Coroutines.a0(bytes);}

    @Override
    public final boolean valueEquals(Primitive value) {
        // Null or any other Primitive subtype yields false.
        if (!(value instanceof ByteArrayValue)) return false;
        ByteArrayValue other = (ByteArrayValue) value;
        return Arrays.equals(bytes, other.bytes);
    }

    /**
     * Written with tag 20, and encodedLength must report the size for that same length.
     */
    @Override
    public final void encode(ColorStandards out, boolean flag) throws IOException {out.writeTaggedBytes(20, flag, bytes);}

    @Override public final boolean isConstructed() {return false;}

    @Override
    public final int encodedLength(boolean flag) {return ColorStandards.taggedSize(bytes.length, flag);}

    @Override public final String toString() {return TextUtil.latin1ToString(bytes);}
}
