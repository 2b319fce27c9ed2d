package unnamed;

/**
 * Marker for nodes of kind 0x2000 (key input): NodeKind gives their class that bit.
 */
public interface FocusNode extends androidx.compose.ui.node.DelegatableNode {
}
