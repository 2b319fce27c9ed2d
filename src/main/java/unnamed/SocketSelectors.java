package unnamed;

import io.ktor.network.selector.SelectorManager;
import io.ktor.network.selector.SelectorManagerKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The one ktor selector manager the ensemble sockets (UDP announcements, TCP sessions, the file
 * server) are registered with, made on first use on the IO dispatcher.
 */
public final class SocketSelectors {
    private static volatile SelectorManager shared;

    private SocketSelectors() {
    }

    public static SelectorManager manager() {
        SelectorManager manager = shared;
        if (manager == null) {
            synchronized (SocketSelectors.class) {
                manager = shared;
                if (manager == null) {
                    manager = SelectorManagerKt.SelectorManager(Dispatchers.getIO());
                    shared = manager;
                }
            }
        }
        return manager;
    }
}
