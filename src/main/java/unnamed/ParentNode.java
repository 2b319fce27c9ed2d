package unnamed;

/**
 * A node that delegates to other nodes: Compose's DelegatingNode. Its own kinds are
 * getSelfKindSet$ui(), its first delegate getDelegate$ui(), and the delegates are chained through
 * getChild$ui().
 */
public abstract class ParentNode extends androidx.compose.ui.node.DelegatingNode {
}
