package unnamed;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.ConnectionListener;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * okhttp's RealConnectionPool as the app's copy of its evictAll (ColorStandards.cleanupClients)
 * reads it: delegate is a real pool with okhttp's defaults (5 idle connections, 5 minutes
 * keep-alive); connections is a live view of its connection queue that hands each connection out
 * as a ClientConnection, and cleanupQueue its cleanup task queue.
 */
public final class ConnectionPool {
    public final RealConnectionPool delegate;
    public final Object connections;
    public final Object cleanupQueue;

    public ConnectionPool(TaskRunner taskRunner) {
        this.delegate = new RealConnectionPool(taskRunner, 5, 5L, TimeUnit.MINUTES, ConnectionListener.Companion.getNONE());
        this.connections = new ConnectionView(OkHttpPoolAccess.connections(this.delegate));
        this.cleanupQueue = new IntradayRepository(OkHttpPoolAccess.cleanupQueue(this.delegate));
    }

    /**
     * The pool's queue seen through ClientConnection. Removing a connection through the iterator
     * removes it from the real pool and marks it for no new exchanges (okhttp's
     * setNoNewExchanges), the state evictAll gives every connection it drops; the flag the copied
     * body then writes on the ClientConnection only repeats it. The body's lock is the
     * ClientConnection's, not okhttp's connection lock.
     */
    private static final class ConnectionView extends ConcurrentLinkedQueue {
        private final ConcurrentLinkedQueue real;

        ConnectionView(ConcurrentLinkedQueue real) {
            this.real = real;
        }

        @Override
        public Iterator iterator() {
            Iterator iterator = this.real.iterator();
            return new Iterator() {
                private RealConnection last;

                @Override
                public boolean hasNext() {
                    return iterator.hasNext();
                }

                @Override
                public Object next() {
                    this.last = (RealConnection) iterator.next();
                    return new ClientConnection(this.last);
                }

                @Override
                public void remove() {
                    iterator.remove();
                    this.last.setNoNewExchanges(true);
                }
            };
        }

        @Override
        public boolean isEmpty() {
            return this.real.isEmpty();
        }

        @Override
        public int size() {
            return this.real.size();
        }
    }
}
