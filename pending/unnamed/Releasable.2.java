package unnamed;

public interface Releasable {
    /**
     * Releases whatever the implementer holds.
     */
    void dispose();
}
