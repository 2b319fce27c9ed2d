/*
 * Holds a RuleKind delegate, rejected if null, under the Observer and Subscriber types.
 */
package unnamed;

public final class DelegatingObserver implements Observer, Subscriber {
    public final RuleKind delegate;

    public DelegatingObserver(RuleKind delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }
}
