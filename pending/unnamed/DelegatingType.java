/*
 * Forwards argument, transform, scope, annotation and nullability queries to whatever getDelegate
 * returns. Refinement requests never reach the delegate. refineSimple and refineType both ignore
 * the request and go through delegateOf, which wraps the current delegate using wrapWith.
 */
package unnamed;

import java.util.List;

public abstract class DelegatingType extends Context3 {

    public abstract Context3 getDelegate();

    @Override
    public final List getArguments() {
        return getDelegate().getArguments();
    }

    @Override
    public Transform getTransform() {
        return getDelegate().getTransform();
    }

    @Override
    public SimpleType refineSimple(Request request) {
        return delegateOf(request);
    }

    public Context3 delegateOf(Request request) {
        Context3 delegate = getDelegate();
        // getClass() throws NullPointerException on a null delegate, so a null is never wrapped.
        delegate.getClass();
        return wrapWith(delegate);
    }

    /**
     * Subclasses can override this to choose a different wrapper type.
     */
    public DelegatingType wrapWith(Context3 delegate) {
        return new WrappedType(delegate);
    }

    @Override
    public final TypeScope getScope() {
        return getDelegate().getScope();
    }

    @Override
    public final Annotations getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    public boolean isNullable() {
        return getDelegate().isNullable();
    }

    @Override
    public TypeBase refineType(Request request) {
        return delegateOf(request);
    }
}
