package unnamed;

import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
import io.ktor.server.engine.ApplicationEngine;
import io.ktor.server.engine.EmbeddedServer;
import java.nio.file.FileSystems;
import java.nio.file.WatchService;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The state of ktor's EmbeddedServer that its start (SuspendDispatch case 1) reads and writes:
 * the application lock, the watched paths and their watch service, the current application and
 * its class loader, the event monitor and the engine (the served server's own). Creating and
 * destroying the application are the creator's (ktor's private createApplication and
 * destroyApplication), given as load and unload. stop() is the server's stop with its engine
 * configuration's grace period and timeout (ResultHolder2 case 19, the shutdown hook).
 */
public final class PluginHost {
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final List watchedPaths;
    /** ktor's watcher: the default file system's watch service, null where there is none. */
    public final Lazy watchService = LazyKt.lazy(PluginHost::newWatchService);
    public CoroutineScope closingScope;
    public ClassLoader classLoader;
    public final EmbeddedServer server;
    public final Monitor dispatcher;
    public final ApplicationEngine loader;
    private final Function0 loadApplication;
    private final Function0 unloadApplication;

    public PluginHost(EmbeddedServer server, List watchedPaths, Function0 loadApplication, Function0 unloadApplication) {
        this.server = server;
        this.dispatcher = new Monitor(server.getMonitor());
        this.watchedPaths = watchedPaths;
        this.loadApplication = loadApplication;
        this.unloadApplication = unloadApplication;
        this.loader = server.getEngine();
    }

    /** createApplication: the new application and the class loader it was loaded with. */
    public Pair load() {
        return (Pair) loadApplication.invoke();
    }

    /** destroyApplication: the current application is stopped and let go. */
    public void unload() {
        unloadApplication.invoke();
    }

    /**
     * ktor's EmbeddedServer.stop(): the engine stops (a failure is logged, not thrown), the
     * application is let go under the write lock, and a watch service in use is closed.
     */
    public void stop() {
        ApplicationEngine.Configuration config = server.getEngineConfig();
        try {
            loader.stop(config.getShutdownGracePeriod(), config.getShutdownTimeout());
        } catch (Exception e) {
            server.getEnvironment().getLog().warn("Exception occurred during engine shutdown", e);
        }
        // Write lock upgrade as in start: read holds of this thread are released and restored.
        ReentrantReadWriteLock.ReadLock readLock = rwLock.readLock();
        int readHoldCount = rwLock.getWriteHoldCount() == 0 ? rwLock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = rwLock.writeLock();
        writeLock.lock();
        try {
            unload();
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        if (!watchedPaths.isEmpty()) {
            try {
                WatchService service = (WatchService) watchService.getValue();
                if (service != null) {
                    service.close();
                }
            } catch (Throwable ignored) {
            }
        }
    }

    /** The application as a scope: its coroutine context. */
    public Scope getScope() {
        return new Scope(closingScope.getCoroutineContext());
    }

    private static WatchService newWatchService() {
        try {
            return FileSystems.getDefault().newWatchService();
        } catch (NoClassDefFoundError | java.io.IOException e) {
            return null;
        }
    }

    /** The application's coroutine context, as start reads it. */
    public static final class Scope {
        public final CoroutineContext context;

        Scope(CoroutineContext context) {
            this.context = context;
        }
    }

    /** The server's event monitor: execute subscribes a handler to an event. */
    public static final class Monitor {
        public final Events events;

        Monitor(Events events) {
            this.events = events;
        }

        public void execute(EventDefinition definition, Function1 handler) {
            events.subscribe(definition, handler);
        }
    }
}
