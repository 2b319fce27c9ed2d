package unnamed;

/**
 * Base of the marker spans: a span with no drawing or metric behaviour of its own, found in text
 * only by its type.
 */
public abstract class BaseSpan {
}
