package unnamed;

import static unnamed.ReflectionAccess.*;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentLinkedQueue;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * The private fields of okhttp's RealConnectionPool that the app's copy of its evictAll
 * (ColorStandards.cleanupClients) reads: the pooled connections and the cleanup task queue. Each
 * is the library's own field, reached by reflection.
 */
public final class OkHttpPoolAccess {

    private static final Field CONNECTIONS = field(RealConnectionPool.class, "connections");
    private static final Field CLEANUP_QUEUE = field(RealConnectionPool.class, "cleanupQueue");

    private OkHttpPoolAccess() {
    }

    public static ConcurrentLinkedQueue connections(RealConnectionPool pool) {
        return (ConcurrentLinkedQueue) get(CONNECTIONS, pool);
    }

    public static TaskQueue cleanupQueue(RealConnectionPool pool) {
        return (TaskQueue) get(CLEANUP_QUEUE, pool);
    }
}
