package unnamed;

/**
 * Marker for nodes of kind 0x400 and 0x100000 (focus target and unplaced aware): NodeKind gives their class that bit.
 */
public interface VertexNode extends androidx.compose.ui.node.DelegatableNode {
}
