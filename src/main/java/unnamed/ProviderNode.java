package unnamed;

/**
 * A node that hands out its descriptive parts: info, spec, bounds, the inner and outer regions and
 * the style. A holder that wraps one forwards each call to it.
 */
public interface ProviderNode {

    Object owner();

    NodeAnchor anchor();

    NodeInfo info();

    NodeSpec spec();

    NodeBounds bounds();

    NodeRegion region();

    NodeRegion outerRegion();

    NodeStyle style();
}
