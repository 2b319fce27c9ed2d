/*
 * Immutable value that holds the bytes of a non-negative integer, checks them on construction,
 * compares and hashes them by content, and writes them out under tag 10 as a non-constructed
 * primitive.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class EnumeratedValue extends Primitive
{
    public static final EnumeratedValue[] cache;
    
    public final byte[] bytes;
    
    public EnumeratedValue(final byte[] array, final boolean copy) {
        super();
        if (IntegerChecks.isMalformed(array)) {
            Logger.illegalArgument("malformed enumerated");
            throw null;
        }
        int i = 0;
        // A first byte with the top bit set is rejected; e.g. 0x80 fails while 0x7F passes.
        if ((array[0] & 0x80) != 0) {
            Logger.illegalArgument("enumerated must be non-negative");
            throw null;
        }
        // With copy false the caller's array is kept, so later writes to it would change this
        // value.
        this.bytes = (copy ? Coroutines.copyBytes(array) : array);
        // Scans the leading sign bytes; the result is not used.
        final int last = array.length - 1;
        while (i < last) {
            final byte b = array[i];
            i++;
            if (b != array[i] >> 7) {
                break;
            }
        }
    }
    
    @Override
    public final int hashCode() {
        return Coroutines.hashBytes(this.bytes);
    }
    
    @Override
    public final boolean valueEquals(final Primitive other) {
        // Equal only to another EnumeratedValue with identical bytes; hashCode hashes the same
        // bytes, so the two agree.
        return other instanceof EnumeratedValue && Arrays.equals(this.bytes, ((EnumeratedValue)other).bytes);
    }
    
    @Override
    public final void encode(final ColorStandards colorStandards, final boolean b) throws IOException {
        colorStandards.writeTaggedBytes(10, b, this.bytes);
    }
    
    @Override
    public final boolean isConstructed() {
        return false;
    }
    
    @Override
    public final int encodedLength(final boolean b) {
        return ColorStandards.taggedSize(this.bytes.length, b);
    }
    
    static {
        // Twelve empty slots; nothing in this class fills them.
        cache = new EnumeratedValue[12];
    }
}
