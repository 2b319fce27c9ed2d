package unnamed;

import java.net.Socket;
import java.util.List;
import okhttp3.internal.connection.RealConnection;

/**
 * One pooled okhttp connection as ColorStandards.cleanupClients reads it: calls is the real
 * connection's live list of calls using it, socket its socket, and noNewExchanges the flag the
 * eviction sets (okhttp's own flag is set when the pool drops it, see ConnectionPool).
 */
public final class ClientConnection {
    public final RealConnection connection;
    public final List calls;
    public final Socket socket;
    public boolean noNewExchanges;

    public ClientConnection(RealConnection connection) {
        this.connection = connection;
        this.calls = connection.getCalls();
        this.socket = connection.socket();
        this.noNewExchanges = connection.getNoNewExchanges();
    }
}
