package unnamed;

/**
 * The owner of a ClipStore (its store field), as AudioTaskRunner kind 0 reads it. Nothing in the
 * first commit creates that kind.
 */
public final class ClipRegistry {
    public final Object store;

    public ClipRegistry(ClipStore store) {
        this.store = store;
    }
}
