/*
 * Wrapper implementation that only holds the WrappedValue it was given.
 */
package unnamed;

public final class ForwardingWrapper implements Wrapper {

    public final WrappedValue delegate;

    public ForwardingWrapper(WrappedValue delegate) {
        this.delegate = delegate;
    }
}
