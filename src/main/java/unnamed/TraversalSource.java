package unnamed;

/**
 * The node a context-menu traversal starts from.
 */
public interface TraversalSource {
}
