package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;
import okio.Timeout;

/** A sink that buffers its writes over another sink (okio's buffer(sink)). */
public final class BufferingSink implements Sink {

    public final BufferedSink buffered;

    public BufferingSink(Sink sink) {
        this.buffered = Okio.buffer(sink);
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        buffered.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        buffered.flush();
    }

    @Override
    public Timeout timeout() {
        return buffered.timeout();
    }

    @Override
    public void close() throws IOException {
        buffered.close();
    }
}
