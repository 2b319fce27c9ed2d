/*
 * Walks the bytes of a ByteArraySource in order and boxes each one through next(). The array
 * length is read once in the constructor, and hasNext compares the running index with it.
 */
package unnamed;

import java.util.Iterator;

public final class ByteArrayIterator implements Iterator {

    public final ByteArraySource source;
    public int index;
    public final int length;

    public ByteArrayIterator(ByteArraySource source) {
        this.source = source;
        this.index = 0;
        this.length = source.bytes.length;
    }

    public final byte nextByte() {
        try {
            // index advances even when the access fails, and a failed read becomes
            // ThrowHelper.throwIllegalArgument with the array exception's message.
            byte b = source.bytes[index++];
            return b;
        } catch (ArrayIndexOutOfBoundsException e) {
            ThrowHelper.throwIllegalArgument(e.getMessage());
            return 0;
        }
    }

    @Override
    public final boolean hasNext() {
        if (index < length) {
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        return nextByte();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
