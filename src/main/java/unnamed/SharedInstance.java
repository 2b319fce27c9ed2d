/*
 * Holds one eagerly created SharedInstance in INSTANCE; the class has no state.
 */
package unnamed;

public final class SharedInstance {
    public final static SharedInstance INSTANCE = new SharedInstance();
}
