package unnamed;

import io.ktor.server.routing.IgnoreTrailingSlashKt;
import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RoutingResolveContext;

/**
 * The node a path ending in '/' adds (ktor's TrailingSlashRouteSelector): it matches a call whose
 * path also ends in '/', and is transparent while segments remain or when trailing slashes are
 * ignored.
 */
public final class TrailingSlashSelector extends AppUtils2 implements Condition {
    public static final TrailingSlashSelector INSTANCE = new TrailingSlashSelector();

    private TrailingSlashSelector() {
    }

    @Override
    public final RouteSelectorEvaluation getSegmentType(RoutingResolveContext input, int i) {
        return getTextType(input, i);
    }

    @Override
    public final RouteSelectorEvaluation getTextType(RoutingResolveContext input, int i) {
        if (IgnoreTrailingSlashKt.getIgnoreTrailingSlash(input.getCall())) {
            return RouteSelectorEvaluation.Companion.getTransparent();
        }
        if (input.getSegments().isEmpty()) {
            return RouteSelectorEvaluation.Companion.getConstant();
        }
        if (i < input.getSegments().size()) {
            return RouteSelectorEvaluation.Companion.getTransparent();
        }
        return input.getHasTrailingSlash() ? RouteSelectorEvaluation.Companion.getConstant() : RouteSelectorEvaluation.Companion.getTransparent();
    }

    @Override
    public final String toString() {
        return "<slash>";
    }
}
