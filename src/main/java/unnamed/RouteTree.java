package unnamed;

import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RoutingPath;
import io.ktor.server.routing.RoutingPathSegment;
import io.ktor.server.routing.RoutingResolveContext;
import java.util.ArrayList;
import java.util.List;

/**
 * The selector of the route tree's root (ktor's RootRouteSelector): it consumes the server's root
 * path segments, none when the root path is empty.
 */
public final class RouteTree extends AppUtils2 implements Condition {
    public final List<String> parts;

    public RouteTree() {
        this("");
    }

    public RouteTree(String rootPath) {
        this.parts = new ArrayList<>();
        for (Object part : RoutingPath.Companion.parse(rootPath).getParts()) {
            this.parts.add(((RoutingPathSegment) part).getValue());
        }
    }

    @Override
    public final RouteSelectorEvaluation getSegmentType(RoutingResolveContext input, int i) {
        return getTextType(input, i);
    }

    @Override
    public final RouteSelectorEvaluation getTextType(RoutingResolveContext input, int i) {
        if (i != 0) {
            throw new IllegalStateException("Root selector should be evaluated first.");
        }
        if (this.parts.isEmpty()) {
            return RouteSelectorEvaluation.Companion.getConstant();
        }
        List<String> segments = input.getSegments();
        if (segments.size() < this.parts.size()) {
            return RouteSelectorEvaluation.Companion.getFailedPath();
        }
        for (int index = 0; index < this.parts.size(); index++) {
            if (!segments.get(index).equals(this.parts.get(index))) {
                return RouteSelectorEvaluation.Companion.getFailedPath();
            }
        }
        // Quality 1.0 is a constant match; the root's segments are consumed in one step.
        return RouteSelectorEvaluation.Companion.invoke(true, 1.0, io.ktor.http.Parameters.Companion.getEmpty(), this.parts.size());
    }

    @Override
    public final String toString() {
        return String.join("/", this.parts);
    }
}
