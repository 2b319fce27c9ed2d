package unnamed;

import java.io.EOFException;
import okio.Buffer;

/**
 * okio's Buffer under the member names the okio path code calls. size is read as a field, so it is
 * set again after every call that adds or removes bytes.
 */
public final class DataBuffer {
    public final Buffer buffer = new Buffer();
    public long size;

    public final void write(ByteSeq bytes) {
        buffer.write(bytes);
        size = buffer.size();
    }

    /** Appends the string's UTF-8 bytes (okio's writeUtf8). */
    public final void writeText(String text) {
        buffer.writeUtf8(text);
        size = buffer.size();
    }

    /** Moves byteCount bytes from the head of source to the end of this buffer. */
    public final void writeFrom(long byteCount, DataBuffer source) {
        buffer.write(source.buffer, byteCount);
        size = buffer.size();
        source.size = source.buffer.size();
    }

    public final boolean rangeEquals(long offset, ByteSeq bytes) {
        return buffer.rangeEquals(offset, bytes);
    }

    /** Index of the first byte that is any of targetBytes, or -1. */
    public final long indexOfElement(ByteSeq targetBytes) {
        return buffer.indexOfElement(targetBytes);
    }

    public final byte getByte(long position) {
        return buffer.getByte(position);
    }

    public final boolean exhausted() {
        return buffer.exhausted();
    }

    public final ByteSeq readByteSeq(long byteCount) {
        try {
            ByteSeq bytes = new ByteSeq(buffer.readByteString(byteCount).toByteArray());
            size = buffer.size();
            return bytes;
        } catch (EOFException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final byte readByte() {
        try {
            byte b = buffer.readByte();
            size = buffer.size();
            return b;
        } catch (EOFException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
