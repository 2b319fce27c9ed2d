/*
 * Turns bytes into hexadecimal text held as bytes, two output bytes per input byte, looking each
 * digit up in the table held by SOURCE. Input is consumed in chunks of at most 36 bytes, each
 * expanded into a 72-byte buffer and appended to the output stream. Any failure is rethrown as a
 * CodecException carrying the cause.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public abstract class HexEncoder {
    public static final PdfSource SOURCE = new PdfSource((byte) 17);

    // Encodes the first length bytes of data as hex digits, 36 input bytes per chunk.
    public static byte[] encode(byte[] data, int length) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            PdfSource source = SOURCE;
            // A negative length skips encoding and yields an empty array.
            if (length >= 0) {
                byte[] line = new byte[72];
                int inputOffset = 0;
                while (length > 0) {
                    // For length 40, the first chunk takes 36 bytes and writes 72 digits, the
                    // second takes 4 and writes 8.
                    int inputRemaining = Math.min(36, length);
                    int inputEnd = inputOffset + inputRemaining;
                    int outputOffset = 0;
                    for (; inputOffset < inputEnd; inputOffset++) {
                        byte b = data[inputOffset];
                        int i = outputOffset + 1;
                        byte[] digits = (byte[]) source.value;
                        // Masking with 255 turns the signed byte into 0..255 before shifting, so
                        // the byte -85 gives high index 10 and low index 11 rather than a negative
                        // index.
                        line[outputOffset] = digits[(b & 255) >>> 4];
                        outputOffset += 2;
                        line[i] = digits[b & 15];
                    }
                    out.write(line, 0, outputOffset);
                    length -= inputRemaining;
                    inputOffset = inputEnd;
                }
            }
        } catch (Exception e) {
            CodecException vEx = new CodecException("exception encoding Hex string: " + e.getMessage(), (byte) 2);
            vEx.wrapped = e;
            throw vEx;
        }
        return out.toByteArray();
    }
}
