/*
 * Matches one request path segment as a named parameter for Ktor routing, with familyName as the
 * parameter name and an optional literal prefix and suffix around it. getSegmentType and
 * getTextType both pass the segments and index to RouteSelectorKt.evaluatePathSegmentParameter.
 * equals, hashCode and toString use all three strings.
 */
package unnamed;

import java.util.List;
import io.ktor.server.routing.RouteParameterComponent;
import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RouteSelectorKt;
import io.ktor.server.routing.RoutingResolveContext;

public final class NamedFontFamily extends AppUtils2 implements Condition, RouteParameterComponent {
    public final String familyName;
    public final String prefix;
    public final String suffix;

    public NamedFontFamily(String familyName, String prefix, String suffix) {
        this.familyName = familyName;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final RouteSelectorEvaluation getSegmentType(RoutingResolveContext input, int i) {
        return getTextType(input, i);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == (other)) {
            return true;
        }

        if((other instanceof NamedFontFamily)) {
            if(this.familyName.equals(((NamedFontFamily)other).familyName)) {
                if(CompareHelper.areEqual(this.prefix, ((NamedFontFamily)other).prefix)) {
                    if(CompareHelper.areEqual(this.suffix, ((NamedFontFamily)other).suffix)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final String getName() {
        return this.familyName;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination, with a null prefix or suffix counted as 0.
        int hash = ((this.familyName.hashCode()*31) + (this.prefix == null ? 0 : this.prefix.hashCode())) * 31;
        return hash + (this.suffix == null ? 0 : this.suffix.hashCode());
    }

    @Override
    public final String toString() {
        // Renders the pattern form: prefix "v", name "id" and no suffix give "v{id}".
        StringBuilder builder = new StringBuilder(this.prefix == null ? "" : this.prefix);
        return builder.append('{').append(this.familyName).append('}').append(this.suffix == null ? "" : this.suffix).toString();
    }

    @Override
    public final RouteSelectorEvaluation getTextType(RoutingResolveContext input, int i) {
        List tokens = input.getSegments();
        // The final false marks the parameter as not optional, so the segment must be present.
        return RouteSelectorKt.evaluatePathSegmentParameter(tokens, i, this.familyName, this.prefix, this.suffix, false);
    }
}
