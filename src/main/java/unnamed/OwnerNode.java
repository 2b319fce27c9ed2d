package unnamed;

/**
 * The owner a provider or consumer node belongs to.
 */
public interface OwnerNode extends NodeOwner {
}
