package unnamed;

/**
 * A provider whose value is read through get().
 */
public interface Listener extends Provider2 {
    /**
     * Gets the current value of the provider.
     */
    Object get();
}
