package unnamed;

/**
 * Marks the route selectors that match path segments; building a route's path text
 * (Iterables.buildPath) adds a part only for these.
 */
public interface Condition {
}
