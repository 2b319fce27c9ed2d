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
}
