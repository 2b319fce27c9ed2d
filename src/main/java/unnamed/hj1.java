package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Reader;

/**
 * okhttp's Http2Reader under its shrunk name, as the HTTP/2 reader loop (DispatchTask2 case 9) uses
 * it: a(requireSettings, handler) is nextFrame. The handler the loop passes is itself, the
 * connection's reader runnable (Http2Connection.ReaderRunnable, whose frame callbacks the shrunk
 * class held); here that is the served connection's own ReaderRunnable over this reader, made once.
 */
public final class hj1 implements Closeable {
    public final Http2Connection connection;
    public final Http2Reader reader;
    private Http2Connection.ReaderRunnable handler;

    public hj1(Http2Connection connection, Http2Reader reader) {
        this.connection = connection;
        this.reader = reader;
    }

    /** Reads one frame into the connection's handler; false at the end of the stream. */
    public final boolean a(boolean requireSettings, Object readerLoop) throws IOException {
        if (this.handler == null) {
            this.handler = this.connection.new ReaderRunnable(this.reader);
        }
        return this.reader.nextFrame(requireSettings, this.handler);
    }

    @Override
    public final void close() throws IOException {
        this.reader.close();
    }
}
