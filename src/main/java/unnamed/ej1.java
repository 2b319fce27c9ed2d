package unnamed;

import java.io.IOException;
import okhttp3.internal.http2.Http2Connection;

/**
 * okhttp's Http2Connection under its shrunk name, as the HTTP/2 reader loop (DispatchTask2 case 9,
 * Http2Connection.ReaderRunnable.invoke) sees it: a(...) is close$okhttp(connectionCode, streamCode,
 * cause), handed to the served okhttp connection.
 */
public final class ej1 {
    public final Http2Connection connection;

    public ej1(Http2Connection connection) {
        this.connection = connection;
    }

    /** Closes the connection with the two error codes and the failure that ended the reader (or null). */
    public final void a(v21 connectionCode, v21 streamCode, IOException cause) {
        this.connection.close$okhttp(connectionCode.code, streamCode.code, cause);
    }
}
