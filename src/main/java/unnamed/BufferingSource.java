package unnamed;

import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/** A source that reads ahead from another source into a buffer (okio's buffer(source)). */
public final class BufferingSource implements Source {

    public final BufferedSource buffered;

    public BufferingSource(Source source) {
        this.buffered = Okio.buffer(source);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return buffered.read(sink, byteCount);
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
