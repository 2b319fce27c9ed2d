/*
 * Adapts okio sinks to java.io.OutputStream. Writes to a Buffer go straight in. Writes to a
 * RealBufferedSink first check that it is open, then go into its internal buffer and emit complete
 * segments downstream. close and flush reach the target only for a RealBufferedSink; for a Buffer
 * they fall back to OutputStream's defaults, which do nothing.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import okio.Buffer;
import okio.RealBufferedSink;

/**
 * An OutputStream view over a Buffer (kind 0) or a RealBufferedSink (kind 1); kind fixes which cast
 * every method makes.
 */
public final class WrappedOutputStream extends OutputStream {
    public final byte kind;

    /**
     * Typed as Closeable so one field can hold either target. Every method casts it back according
     * to kind.
     */
    public final Closeable target;

    public WrappedOutputStream(RealBufferedSink sink) {
        super();
        this.kind = 1;
        this.target = sink;
    }
    public WrappedOutputStream(Buffer sink) {
        super();
        this.kind = 0;
        this.target = sink;
    }
    @Override public final void write(int b) throws IOException {
        byte kind = this.kind;

        Closeable target = this.target;
        switch (kind) {
            // writeByte keeps only the low eight bits of b, as OutputStream.write(int) requires;
            // for example, 0x1FF writes 0xFF.
            case 0:
                ((Buffer) target).writeByte(b);
                return;
            default:

                RealBufferedSink sink = (RealBufferedSink) target;
                // Writing to a closed RealBufferedSink fails with "closed" rather than being silently
                // dropped.
                if (!sink.closed) {
                    Buffer buffer = sink.bufferField;
                    buffer.writeByte((byte) b);
                    // Only full segments are pushed on here, so a partly filled segment waits in
                    // the buffer for flush or close.
                    sink.emitCompleteSegments();
                } else {
                    Assertions.checkFailed("closed");
                }
        }
    }
    @Override public void write(byte[] bytes) throws IOException {
        switch (this.kind) {
            case 0:
                Buffer sink = (Buffer) this.target;
                byte[] data = bytes;

                // getClass acts as a null check on the target before writing. A null array fails
                // at data.length.
                sink.getClass();
                sink.write(data, 0, data.length);
                return;
            default:
                // For a RealBufferedSink this goes through the three-argument write, which keeps the
                // closed check and the emit.
                super.write(bytes);
        }
    }
    @Override public void close() throws IOException {
        byte kind = this.kind;


        switch (kind) {
            // Closing a RealBufferedSink writes out its buffered bytes and closes the sink beneath
            // it. A Buffer needs no closing, so OutputStream's default close runs.
            case 1:
                ((RealBufferedSink) this.target).close();
                return;
            default:
                super.close();
                return;
        }
    }

    @Override public void flush() throws IOException {

        byte kind = this.kind;

        switch (kind) {
            case 1:
                RealBufferedSink sink = (RealBufferedSink) this.target;
                boolean closed = sink.closed;
                // Flushing an already closed RealBufferedSink is a no-op, not an error.
                if (!closed) {
                    sink.flush();
                }
                return;
            default:
                // For a Buffer, flush is OutputStream's no-op, since the bytes are already held in
                // memory.
                super.flush();
                return;
        }
    }

    @Override public String toString() {


        switch (kind) {
            case 1:
                // A Buffer-backed stream keeps Object's default string; only the sink form names
                // its target.
                return  (RealBufferedSink) target + ".outputStream()";
            default:
                return super.toString();
        }
    }
    @Override public final void write(byte[] bytes, int offset, int length) throws IOException {

        byte kind = this.kind;


        Closeable target = this.target;
        switch (kind) {
            // Writes the bytes from offset up to offset+length directly into the buffer. There is
            // nothing to emit.
            case 0:
                ((Buffer) target).write(bytes, offset, length);
                return;
            default:
                // Throws NullPointerException on a null array before the closed check is reached.
                bytes.getClass();
                RealBufferedSink sink = (RealBufferedSink) target;
                boolean closed = sink.closed;
                if (!closed) {
                    Buffer buffer = sink.bufferField;
                    buffer.write(bytes, offset, length);
                    // Same emit rule as write(int): only complete segments move on to the sink
                    // below.
                    sink.emitCompleteSegments();
                } else {
                    // A closed sink takes this branch, and none of the bytes are buffered.
                    Assertions.checkFailed("closed");
                }
        }
    }
}
