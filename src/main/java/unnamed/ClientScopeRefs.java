package unnamed;

import io.ktor.client.engine.HttpClientEngineBase;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The count of clients sharing an HTTP engine (ktor's HttpClientEngineBase.clientRefCount); the
 * client that drops it to zero closes the engine.
 */
public final class ClientScopeRefs {
    public static final AtomicIntegerFieldUpdater refCount = findRefCount();

    /** The engine's own updater; its synthetic field is out of reach of Java source. */
    private static AtomicIntegerFieldUpdater findRefCount() {
        try {
            return (AtomicIntegerFieldUpdater) HttpClientEngineBase.class.getField("clientRefCount$FU$internal").get(null);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("io.ktor.client.engine.HttpClientEngineBase.clientRefCount", e);
        }
    }

    private ClientScopeRefs() {
    }
}
