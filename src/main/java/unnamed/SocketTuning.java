package unnamed;

import io.ktor.network.sockets.SocketOptions;
import kotlin.Unit;

/**
 * ktor's tcpNoDelay() option block (private in ktor's Builders.kt), written out: a TCP client
 * socket gets TCP_NODELAY set; any other socket's options are left as they are.
 */
public final class SocketTuning {
    private SocketTuning() {
    }

    public static Unit noDelay(SocketOptions options) {
        if (options instanceof SocketOptions.TCPClientSocketOptions) {
            ((SocketOptions.TCPClientSocketOptions) options).setNoDelay(true);
        }
        return Unit.INSTANCE;
    }
}
