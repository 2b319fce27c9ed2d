package unnamed;

import io.ktor.server.routing.RoutingResolveResult;
import io.ktor.server.routing.RoutingResolveTrace;
import io.ktor.server.routing.RoutingResolveTraceEntry;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Reads the private state of ktor's RoutingResolveTrace that its trace dump prints: the routes
 * tried, the candidates that matched and the final result (null until it is registered).
 */
public final class RouteTraces {
    private RouteTraces() {
    }

    private static Object read(RoutingResolveTrace trace, String name) {
        try {
            Field field = RoutingResolveTrace.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(trace);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RoutingResolveTrace." + name, e);
        }
    }

    /** The candidate route paths that matched (resolveCandidates). */
    public static ArrayList matched(RoutingResolveTrace trace) {
        return (ArrayList) read(trace, "resolveCandidates");
    }

    /** The root entry of the routes tried (routing), or null when nothing was tried. */
    public static RoutingResolveTraceEntry tree(RoutingResolveTrace trace) {
        return (RoutingResolveTraceEntry) read(trace, "routing");
    }

    /** The registered final result (finalResult), or null while it is not set. */
    public static RoutingResolveResult finalResult(RoutingResolveTrace trace) {
        return (RoutingResolveResult) read(trace, "finalResult");
    }
}
