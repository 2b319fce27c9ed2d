package unnamed;

/**
 * One part that a node hands out; see ProviderNode and ConsumerNode.
 */
public interface NodeInfo {
}
