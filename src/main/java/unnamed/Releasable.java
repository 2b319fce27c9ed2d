package unnamed;

public interface Releasable {
    /**
     * What closing releases is up to each implementation.
     */
    void close();

    /**
     * Releases whatever the implementer holds.
     */
    void dispose();
}
