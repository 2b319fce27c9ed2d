package unnamed;

import io.ktor.events.EventDefinition;
import io.ktor.events.Events;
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
 * its class loader, the event monitor (the served server's own) and the engine. Creating and
 * destroying the application are the creator's (ktor's private createApplication and
 * destroyApplication), given as load and unload.
 */
public final class PluginHost {
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final List watchedPaths;
    /** ktor's watcher: the default file system's watch service, null where there is none. */
    public final Lazy watchService = LazyKt.lazy(PluginHost::newWatchService);
    public CoroutineScope closingScope;
    public ClassLoader classLoader;
    public final Monitor dispatcher;
    public final Loader loader;
    private final Function0 loadApplication;
    private final Function0 unloadApplication;

    public PluginHost(EmbeddedServer server, List watchedPaths, Function0 loadApplication, Function0 unloadApplication, Loader loader) {
        this.dispatcher = new Monitor(server.getMonitor());
        this.watchedPaths = watchedPaths;
        this.loadApplication = loadApplication;
        this.unloadApplication = unloadApplication;
        this.loader = loader;
    }

    /** createApplication: the new application and the class loader it was loaded with. */
    public Pair load() {
        return (Pair) loadApplication.invoke();
    }

    /** destroyApplication: the current application is stopped and let go. */
    public void unload() {
        unloadApplication.invoke();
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
