/*
 * Fixes DEFAULT_INDEX at 0 and calls ConstraintsFactory.b once during class initialization.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        ConstraintsFactory.b(0, 0, 0, 0, 5);
    }
}
