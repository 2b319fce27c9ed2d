package unnamed;

public final class LocalPath extends Visibility2 {

    /**
     * Shared non-lazy instance named local.
     */
    public static final LocalPath LOCAL = new LocalPath("local", false);

    public LocalPath(String name, boolean isLazy) {
        super(name, isLazy);
    }
}
