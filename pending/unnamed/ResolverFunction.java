package unnamed;

/**
 * Implementations receive the continuation last, as suspending calls do.
 */
public interface ResolverFunction extends androidx.compose.ui.node.DelegatableNode {
    Object resolve(NodeChain nodeChain, SwitchingTask switchingTask, ContinuationImpl2 continuationImpl);
}
