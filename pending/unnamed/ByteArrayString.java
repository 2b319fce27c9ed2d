/*
 * Primitive over a raw byte array that writes its bytes through EncodingWriter.writeEncoded with
 * code 4 and takes its size from EncodingWriter.encodedLength.
 */
package unnamed;

import java.io.IOException;

public final class ByteArrayString extends Primitive {
    public ByteArrayString(byte[] data) {
        super(data);
    }

    @Override
    public void writeTo(EncodingWriter writer, boolean includeDefaults) throws IOException {
        writer.writeEncoded(4, includeDefaults, this.bytes);
    }

    @Override
    public boolean isValidUtf8() {
        // Returns false without inspecting the bytes.
        return false;
    }

    @Override
    public int serializedSize(boolean includeDefaults) {
        return EncodingWriter.encodedLength(this.bytes.length, includeDefaults);
    }

    /**
     * The object is already an EncodedObject, so both conversions return this same instance.
     */
    @Override
    public EncodedObject toByteString() {
        return this;
    }

    @Override
    public EncodedObject toReadOnlyByteString() {
        return this;
    }
}
