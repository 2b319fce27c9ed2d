package unnamed;

/**
 * Marker for nodes of kind 0x4000 (rotary input): NodeKind gives their class that bit.
 */
public interface ObserverNode extends androidx.compose.ui.node.DelegatableNode {
}
