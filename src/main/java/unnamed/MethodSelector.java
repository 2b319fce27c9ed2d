package unnamed;

import io.ktor.server.request.ApplicationRequestPropertiesKt;
import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RoutingResolveContext;

/**
 * Selects a route by the call's HTTP method (ktor's HttpMethodRouteSelector); a call with another
 * method fails as "method not allowed".
 */
public final class MethodSelector extends AppUtils2 {
    public final RequestMethod method;

    public MethodSelector(RequestMethod method) {
        method.getClass();
        this.method = method;
    }

    @Override
    public final RouteSelectorEvaluation getSegmentType(RoutingResolveContext context, int index) {
        return getTextType(context, index);
    }

    @Override
    public final RouteSelectorEvaluation getTextType(RoutingResolveContext context, int index) {
        String callMethod = ApplicationRequestPropertiesKt.getHttpMethod(context.getCall().getRequest()).getValue();
        if (callMethod.equals(this.method.value)) {
            return RouteSelectorEvaluation.Companion.getConstant();
        }
        return RouteSelectorEvaluation.Companion.getFailedMethod();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MethodSelector && this.method.equals(((MethodSelector) other).method));
    }

    @Override
    public int hashCode() {
        return this.method.hashCode();
    }

    @Override
    public String toString() {
        return "(method:" + this.method.value + ')';
    }
}
