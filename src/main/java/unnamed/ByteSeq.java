package unnamed;

import okio.ByteString;

/**
 * okio's ByteString under the member names the okio path code calls; each hands to ByteString's
 * own function, and equality, hash and order are ByteString's (by content).
 */
public final class ByteSeq extends ByteString {
    public static final ByteSeq EMPTY = new ByteSeq(new byte[0]);

    public ByteSeq(byte[] data) {
        super(data);
    }

    /** Index of the first occurrence of other in bytes, or -1. */
    public static int indexOfIn(ByteSeq bytes, ByteSeq other) {
        return bytes.indexOf(other);
    }

    public final byte byteAt(int index) {
        return getByte(index);
    }

    /** Index of the first occurrence of other at or after fromIndex, or -1. */
    public final int indexOfFrom(byte[] other, int fromIndex) {
        return indexOf(other, fromIndex);
    }

    /** The backing array itself, not a copy. */
    public final byte[] internalArray() {
        return internalArray$okio();
    }
}
