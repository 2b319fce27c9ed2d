/*
 * Exposes the default context key as a constant shared by implementers.
 */
package unnamed;

public interface Defaults5 {
    ContextKey defaultInstance = ContextKey.DEFAULT;
}
