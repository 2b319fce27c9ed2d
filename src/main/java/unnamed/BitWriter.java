package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes values bit by bit, most significant bit first, to an output stream. Whole bytes go out as
 * soon as they fill; buffer holds the bitCount bits of the byte not yet complete.
 */
public final class BitWriter {
    public final OutputStream output;
    public int buffer;
    public int bitCount;

    public BitWriter(OutputStream output) {
        this.output = output;
    }

    /** Writes the low count bits of value. */
    public void writeBits(long value, int count) throws IOException {
        for (int i = count - 1; i >= 0; i--) {
            buffer = (buffer << 1) | (int) ((value >>> i) & 1L);
            bitCount++;
            if (bitCount == 8) {
                output.write(buffer);
                buffer = 0;
                bitCount = 0;
            }
        }
    }

    /** Writes one whole byte, as it is. */
    public void writeByte(int value) throws IOException {
        output.write(value);
    }

    public void flush() throws IOException {
        if (bitCount > 0) {
            output.write(buffer << (8 - bitCount));
            buffer = 0;
            bitCount = 0;
        }
        output.flush();
    }

    public void close() throws IOException {
        flush();
        output.close();
    }
}
