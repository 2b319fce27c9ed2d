package unnamed;

/**
 * Marker for nodes of kind 0x20 (modifier locals): NodeKind gives their class that bit.
 */
public interface SemanticsNode extends androidx.compose.ui.node.DelegatableNode {
}
