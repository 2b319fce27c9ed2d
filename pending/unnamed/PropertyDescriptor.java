/*
 * Interface for a callable that exposes a getter plus const and lateinit flags.
 */
package unnamed;

public interface PropertyDescriptor extends CallableDescriptor {
    PropertyGetter getGetter();

    boolean isConst();

    boolean isLateinit();
}
