/*
 * A one-method interface for anything that exposes a single value through getValue.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();
}
