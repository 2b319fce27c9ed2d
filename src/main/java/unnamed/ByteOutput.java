package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The app's copy of BouncyCastle's DLOutputStream: an ASN.1 output stream that writes each value
 * in its definite-length form (toDefinite), over the same byte stream as the stream it came from.
 */
public class ByteOutput extends ColorStandards {

    public ByteOutput(byte kind, ByteArrayOutputStream out) {
        super(kind, out);
    }

    @Override
    public ByteOutput newByteOutput() {
        return this;
    }

    @Override
    public void writePrimitive(Primitive primitive) throws IOException {
        primitive.toDefinite().encode(this, true);
    }

    @Override
    public void writeAll(Primitive[] primitives) throws IOException {
        for (Primitive primitive : primitives) {
            primitive.toDefinite().encode(this, true);
        }
    }
}
