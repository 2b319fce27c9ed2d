package unnamed;

/**
 * Marker for nodes of kind 0x40000 (traversable): NodeKind gives their class that bit.
 */
public interface ShadowNode extends androidx.compose.ui.node.DelegatableNode {
}
