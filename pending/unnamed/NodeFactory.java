/*
 * Creates each node with its owner and the factory's current config.
 */
package unnamed;

public final class NodeFactory extends NodeFactoryBase {
    public NodeConfig config;

    @Override
    public final ConfiguredNode createNode(NodeOwner owner) {
        return new ConfiguredNode(owner, config);
    }
}
