package unnamed;

/**
 * Marker for nodes of kind 0x800000 (beyond-bounds layout provider): NodeKind gives their class that bit.
 */
public interface GlobalPositionNode extends androidx.compose.ui.node.DelegatableNode {
}
