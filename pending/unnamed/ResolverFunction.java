package unnamed;

/**
 * Implementations receive the continuation last, as suspending calls do.
 */
public interface ResolverFunction extends Component {
    Object resolve(NodeChain nodeChain, SwitchingTask switchingTask, ContinuationImpl2 continuationImpl);
}
