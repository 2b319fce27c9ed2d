/*
 * Holds one StateHolder, built once at class load from ContextKey.E.
 */
package unnamed;

public final class SharedDefaults {
    public static final StateHolder DEFAULT;

    static {
        ContextKey contextKey = ContextKey.E;
        DEFAULT = new StateHolder(contextKey, (byte) 1);
    }
}
