/*
 * BaseSpan subtype that adds nothing and inherits all behaviour.
 */
package unnamed;

public final class PlaceholderSpan extends BaseSpan {
}
