/*
 * Passes a source stream through while holding two bytes of lookahead, so each byte is handed out
 * only after two later bytes have been read. The constructor fills the lookahead, read() shifts it
 * one byte at a time, and checkEnd() turns a held pair of two zero bytes into end of stream while
 * headerPending is set.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class TailHoldingInputStream extends WrappedInputStream {
    public boolean endReached = false;
    public boolean headerPending = true;
    public int lookaheadFirst;
    public int lookaheadSecond;

    public TailHoldingInputStream(InputStream inputStream, int i) {
        super(inputStream, i);
        // the stream's IOException propagates unchecked, the constructor declares none
        try {
            this.lookaheadFirst = inputStream.read();
            int read = inputStream.read();
            this.lookaheadSecond = read;
            // Only the second byte is tested, so a source with fewer than two bytes reaches
            // StreamErrors.fail instead of checkEnd.
            if (read >= 0) {
                checkEnd();
            } else {
                StreamErrors.fail();
                throw null;
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final boolean checkEnd() {
        if (!this.endReached && this.headerPending && this.lookaheadFirst == 0 && this.lookaheadSecond == 0) {
            this.endReached = true;
            onEndReached();
        }
        return this.endReached;
    }

    @Override
    public final int read() throws IOException {
        if (checkEnd()) {
            return -1;
        }
        InputStream inputStream = this.source;
        int read = inputStream.read();
        if (read >= 0) {
            // Hands out the oldest held byte and shifts the new one in: with 5 and 7 held and a
            // source byte 9, this returns 5 and leaves 7 and 9 held.
            int first = this.lookaheadFirst;
            this.lookaheadFirst = this.lookaheadSecond;
            this.lookaheadSecond = read;
            return first;
        }
        StreamErrors.fail();
        return 0;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (!this.headerPending && length >= 3) {
            if (this.endReached) {
                return -1;
            }
            InputStream inputStream = this.source;
            // Two slots are left at the front for the held pair, which is why the result is read +
            // 2.
            int read = inputStream.read(buffer, offset + 2, length - 2);
            if (read >= 0) {
                buffer[offset] = (byte) this.lookaheadFirst;
                buffer[offset + 1] = (byte) this.lookaheadSecond;
                // The lookahead is refilled from the next two source bytes, not from the bytes
                // just copied into the buffer.
                this.lookaheadFirst = inputStream.read();
                int secondRead = inputStream.read();
                this.lookaheadSecond = secondRead;
                if (secondRead >= 0) {
                    return read + 2;
                }
                StreamErrors.fail();
                return 0;
            }
            StreamErrors.fail();
            return 0;
        }
        return super.read(buffer, offset, length);
    }

    /**
     * The cast to the type parameter is unchecked, so a checked exception leaves without a throws
     * clause; the RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
