/*
 * A routing condition that matches one path segment against a fixed string. Segment and text
 * checks behave the same: the route matches as a constant path when the segment at the given index
 * equals the value, and fails otherwise. Two matchers are equal when they hold the same string,
 * which also serves as their text form.
 */
package unnamed;

import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RoutingResolveContext;

public final class StringMatcher extends AppUtils2 implements Condition {
    public final String value;

    public StringMatcher(String str) {
        // A null string throws NullPointerException.
        str.getClass();
        this.value = str;
    }

    @Override
    public final RouteSelectorEvaluation getSegmentType(RoutingResolveContext stream, int i) {
        return getTextType(stream, i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof StringMatcher) && ObjectUtils.areEqual(this.value, ((StringMatcher) obj).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.value;
    }

    @Override
    public final RouteSelectorEvaluation getTextType(RoutingResolveContext stream, int i) {
        // An index at or past the segment count fails instead of throwing.
        if (i < stream.getSegments().size() && ObjectUtils.areEqual(stream.getSegments().get(i), this.value)) {
            return RouteSelectorEvaluation.Companion.getConstantPath();
        }
        return RouteSelectorEvaluation.Companion.getFailedPath();
    }
}
