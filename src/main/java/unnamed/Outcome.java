package unnamed;

/**
 * A weighted result with a description, labels by index, and a node.
 */
public interface Outcome {
    String getDescription();
    int getWeight();
    String getLabel(int index);

    Outcome copy(int newWeight);
    TypedBase getNode();

    /** The name of the element at index. */
    String code(int index);

    /** The descriptor of the element at index. */
    Outcome at(int index);

    /** This descriptor's own name. */
    String label();
}
