package unnamed;

import java.net.Socket;
import okhttp3.internal._UtilJvmKt;

/**
 * okhttp's socket helper: closeQuietly closes a socket and ignores what closing throws.
 */
public final class SocketUtils {
    private SocketUtils() {
    }

    public static void closeQuietly(Socket socket) {
        _UtilJvmKt.closeQuietly(socket);
    }
}
