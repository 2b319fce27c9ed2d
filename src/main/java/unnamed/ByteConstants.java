package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Byte constants of the PDF writer.
 */
public final class ByteConstants {
    /** What an object with no value of its own writes: the PDF null keyword (pdfbox COSNull). */
    public static final byte[] defaultBytes = "null".getBytes(StandardCharsets.ISO_8859_1);

    private ByteConstants() {
    }
}
