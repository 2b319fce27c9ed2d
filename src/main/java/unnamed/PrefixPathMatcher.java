/*
 * Ktor route selector that matches a path segment starting with a fixed prefix and can capture the
 * rest of the path under a parameter name. getSegmentType delegates to getTextType. That method
 * fails the route when the segment at the current depth is missing or lacks the prefix; an empty
 * prefix skips this check. It then builds the parameters: defaults when the name is empty,
 * otherwise every segment from depth on, with the prefix stripped from the first. A successful
 * match consumes all remaining segments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import io.ktor.http.Parameters;
import io.ktor.server.routing.RouteSelectorEvaluation;
import io.ktor.server.routing.RoutingResolveContext;
import kotlin.text.StringsKt;

public final class PrefixPathMatcher extends AppUtils2 implements Condition {
    public final String name;
    public final String prefix;

    public PrefixPathMatcher(String name, String prefix) {
        super();
        this.name = name;
        this.prefix = prefix;

        // The prefix must stay within one path segment, so any slash in it makes construction
        // fail.
        for(int index = 0; index < prefix.length(); ++index) {
            if (prefix.charAt(index) == '/') {
                Assertions.illegalArgument("Multisegment prefix is not supported");
                throw null;
            }
        }

    }

    @Override
    public final RouteSelectorEvaluation getSegmentType(RoutingResolveContext node, int depth) {
        return this.getTextType(node, depth);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof PrefixPathMatcher)) {
                return false;
            } else {
                PrefixPathMatcher that = (PrefixPathMatcher)other;
                if (!this.name.equals(that.name)) {
                    return false;
                } else {
                    return this.prefix.equals(that.prefix);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        result = 31 * result + this.prefix.hashCode();
        return result;
    }

    /**
     * Returns a fixed placeholder that does not show name or prefix.
     */
    @Override
    public final String toString() {
        return "{...}";
    }

    @Override
    public final RouteSelectorEvaluation getTextType(RoutingResolveContext node, int depth) {
        List segments = node.getSegments();
        String prefix = this.prefix;
        if (prefix.length() > 0) {
            String segment = (String) ListUtil.getOrNull(depth, segments);
            // The match is case-sensitive because ignoreCase is false. Example: prefix img matches
            // img42 but not IMG42.
            if (segment == null || !StringsKt.startsWith(segment, prefix, false)) {
                return RouteSelectorEvaluation.Companion.getFailedPath();
            }
        }

        Parameters announcement;
        if (this.name.length() == 0) {
            announcement = AnnouncementDefaults.DEFAULT;
        } else {
            Iterable remaining = ListUtil.dropFirst(depth, segments);
            // Sizes the list from the remaining segments when their count is known, otherwise
            // starts at 10.
            ArrayList destination = new ArrayList<>(CollectionSizesKt.sizeOrDefault(remaining, 10));
            int i = 0;

            for (Object item : remaining) {
                int next = i + 1;
                if (i < 0) {
                    ListFactory.indexOverflow();
                    throw null;
                }

                String name = (String)item;
                if (i == 0) {
                    // Only the first captured segment loses prefix.length() characters. Example:
                    // remaining [img42, b] with prefix img yields [42, b].
                    name = StringUtils2.drop(prefix.length(), name);
                }
                destination.add(name);
                i = next;
            }

            announcement = new NamedAnnouncement(this.name, destination);
        }

        int segmentCount = node.getSegments().size();
        // Weight is 0.1 when a segment exists at depth and 0.2 when depth is already past the last
        // one. With a non-empty prefix the segment lookup fails first, so 0.2 needs an empty
        // prefix.
        double weight = depth < segmentCount ? 0.1 : 0.2;
        // Consumes segmentCount - depth segments, all the rest. Example: 5 segments at depth 2
        // consume 3.
        return new RouteSelectorEvaluation.Success(weight, announcement, segmentCount - depth);
    }
}
