/*
 * An OkHttp request body over a byte array that reports the given media type and length and writes
 * only the first length bytes of data to the sink, so length must not exceed data.length.
 */
package unnamed;

import java.io.IOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteContent extends RequestBody {
    public final MediaType contentType;
    public final int length;
    public final byte[] data;

    public ByteContent(MediaType contentType, int length, byte[] data) {
        this.contentType = contentType;
        this.length = length;
        this.data = data;
    }

    @Override
    public final long contentLength() {
        return this.length;
    }

    @Override
    public final MediaType contentType() {
        return this.contentType;
    }

    @Override
    public final void writeTo(BufferedSink out) throws IOException {
        out.write(this.data, 0, this.length);
    }
}
