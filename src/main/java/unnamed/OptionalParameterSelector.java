package unnamed;

import io.ktor.server.routing.RouteParameterComponent;
import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RouteSelectorKt;
import io.ktor.server.routing.RoutingResolveContext;

/**
 * A path segment "prefix{name?}suffix" (ktor's PathSegmentOptionalParameterRouteSelector): like
 * NamedFontFamily, but the route still matches when the segment is missing.
 */
public final class OptionalParameterSelector extends AppUtils2 implements Condition, RouteParameterComponent {
    public final String name;
    public final String prefix;
    public final String suffix;

    public OptionalParameterSelector(String name, String prefix, String suffix) {
        name.getClass();
        this.name = name;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final RouteSelectorEvaluation getSegmentType(RoutingResolveContext input, int i) {
        return getTextType(input, i);
    }

    @Override
    public final RouteSelectorEvaluation getTextType(RoutingResolveContext input, int i) {
        return RouteSelectorKt.evaluatePathSegmentParameter(input.getSegments(), i, this.name, this.prefix, this.suffix, true);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionalParameterSelector)) {
            return false;
        }
        OptionalParameterSelector that = (OptionalParameterSelector) other;
        return this.name.equals(that.name) && CompareHelper.areEqual(this.prefix, that.prefix) && CompareHelper.areEqual(this.suffix, that.suffix);
    }

    @Override
    public final int hashCode() {
        int hash = (this.name.hashCode() * 31 + (this.prefix == null ? 0 : this.prefix.hashCode())) * 31;
        return hash + (this.suffix == null ? 0 : this.suffix.hashCode());
    }

    @Override
    public final String toString() {
        return (this.prefix == null ? "" : this.prefix) + '{' + this.name + "?}" + (this.suffix == null ? "" : this.suffix);
    }
}
