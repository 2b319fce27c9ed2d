package unnamed;

/**
 * A node that is attached to a target and reports its state, its items and whether it is enabled
 * and active. A holder that wraps one forwards each call to it.
 */
public interface ConsumerNode {

    Object owner();

    NodeAnchor boundAnchor();

    NodeState state();

    TaggedValue items();

    void attach(NodeTarget target);

    boolean isEnabled();

    NodeTarget target();

    boolean isActive();
}
