/*
 * Holds one DelegateTarget, passed at construction, in a final field.
 */
package unnamed;

public final class DelegateHolder {

    public DelegateHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }

    public final DelegateTarget delegate;
}
