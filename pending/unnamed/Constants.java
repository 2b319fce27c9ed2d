/*
 * Exposes the shared DefaultHolder.INSTANCE as the interface constant defaultValue.
 */
package unnamed;

public interface Constants {
    DefaultHolder defaultValue = DefaultHolder.INSTANCE;
}
