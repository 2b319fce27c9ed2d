package unnamed;

public abstract class NodeSpec {
    public final NodeOwner owner;
    public final NodeConfig config;
    public final Defaults3 state;

    public NodeSpec(NodeOwner owner, NodeConfig config, Defaults3 state) {
        this.owner = owner;
        this.config = config;
        this.state = state;
    }

    public abstract RuleKind describe();

    @Override
    public final String toString() {
        // Output has the form "SimpleName: " followed by describe(), so each subclass only
        // supplies describe.
        return new StringBuilder(getClass().getSimpleName()).append(": ").append(this.describe()).toString();
    }
}
