package unnamed;

/**
 * Marker for nodes of kind 0x1000 (focus event; invalidating one refreshes the owner's focus): NodeKind gives their class that bit.
 */
public interface FocusAwareNode extends androidx.compose.ui.node.DelegatableNode {
}
