package unnamed;

import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RoutingResolveContext;

/**
 * The path segment "*" (ktor's PathSegmentWildcardRouteSelector): any one non-empty segment. The
 * match itself is AppUtils2.getTextType.
 */
public final class WildcardSelector extends AppUtils2 implements Condition {
    public static final WildcardSelector INSTANCE = new WildcardSelector();

    private WildcardSelector() {
    }

    @Override
    public final RouteSelectorEvaluation getSegmentType(RoutingResolveContext input, int i) {
        return getTextType(input, i);
    }

    @Override
    public final String toString() {
        return "*";
    }
}
