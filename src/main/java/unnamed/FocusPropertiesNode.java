package unnamed;

/**
 * Marker for nodes of kind 0x800 (focus properties): NodeKind gives their class that bit.
 */
public interface FocusPropertiesNode extends androidx.compose.ui.node.DelegatableNode {
}
