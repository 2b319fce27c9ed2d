package unnamed;

/**
 * Holds a single shared instance and has no state of its own.
 */
public final class DefaultInstance
{

    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
