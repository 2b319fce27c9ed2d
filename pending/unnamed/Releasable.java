package unnamed;

public interface Releasable {
    /**
     * This is the only operation; what closing releases is up to each implementation.
     */
    void close();
}
