package unnamed;

/**
 * Marker for nodes of kind 0x80 (layout aware): NodeKind gives their class that bit.
 */
public interface KeyInputNode extends androidx.compose.ui.node.DelegatableNode {
}
