package unnamed;

/**
 * Holds a byte array with an explicit length, so only the first length bytes count as content even
 * if the array is longer.
 */
public final class ByteContent extends ContentBase {
    public final MediaType contentType;
    public final int length;
    public final byte[] data;

    public ByteContent(MediaType contentType, int length, byte[] data) {
        this.contentType = contentType;
        this.length = length;
        this.data = data;
    }

    @Override
    public final long getLength() {
        return this.length;
    }

    @Override
    public final MediaType getContentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferSink out) {
        out.write(this.data, this.length);
    }
}
