package unnamed;

/**
 * Shared non-public visibility constant named "private".
 */
public final class PrivateVisibility extends Visibility2 {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String name, boolean isPublicApi) {
        super(name, isPublicApi);
    }
}
