package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * The app's copy of BouncyCastle's DEROutputStream: an ASN.1 output stream that writes each value
 * in its canonical (DER) form, over the same byte stream as the stream it came from. Like DER's,
 * its definite-length sub-stream is itself.
 */
public class TagOutput extends ByteOutput {

    public TagOutput(byte kind, ByteArrayOutputStream out) {
        super(kind, out);
    }

    @Override
    public TagOutput newTagOutput() {
        return this;
    }

    @Override
    public ByteOutput newByteOutput() {
        return this;
    }

    @Override
    public void writePrimitive(Primitive primitive) throws IOException {
        primitive.toCanonical().encode(this, true);
    }

    @Override
    public void writeAll(Primitive[] primitives) throws IOException {
        for (Primitive primitive : primitives) {
            primitive.toCanonical().encode(this, true);
        }
    }
}
