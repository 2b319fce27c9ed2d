/*
 * Implements ReflectCallable by forwarding each call to a ReflectCallable that the creator
 * produces. The delegate sits in a holder built by BuildersKt3.E with
 * LazyThreadSafetyMode.PUBLICATION, and getDelegate reads it through getValue, so each forwarding
 * method first fetches it from that holder.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.LazyThreadSafetyMode;

public abstract class LazyCallableDelegate implements ReflectCallable {
    public final LazyValueHolder delegate;

    public LazyCallableDelegate(Continuation2 creator) {
        this.delegate = BuildersKt3.E(LazyThreadSafetyMode.PUBLICATION, creator);
    }

    public final ReflectCallable getDelegate() {
        return (ReflectCallable) this.delegate.getValue();
    }

    @Override
    public final Object call(Object... tArr) {
        // A null argument array fails here with NullPointerException before the delegate is
        // fetched.
        tArr.getClass();
        // Arrays.copyOf hands the delegate a new array of the same length, so changes the delegate
        // makes to its argument array do not reach the caller's array.
        return getDelegate().call(Arrays.copyOf(tArr, tArr.length));
    }

    @Override
    public final Object callBy(Map map) {
        // A null map likewise throws before any delegation; the map itself is passed on without
        // copying.
        map.getClass();
        return getDelegate().callBy(map);
    }

    @Override
    public final boolean equals(Object obj) {
        // The delegate, not this wrapper, is what CompareHelper.h compares with obj; hashCode and
        // toString also come straight from the delegate.
        return CompareHelper.h(getDelegate(), obj);
    }

    @Override
    public final List getAnnotations() {
        return getDelegate().getAnnotations();
    }

    @Override
    public final String getName() {
        return getDelegate().getName();
    }

    @Override
    public final List getParameters() {
        return getDelegate().getParameters();
    }

    @Override
    public final ReflectType getReturnType() {
        return getDelegate().getReturnType();
    }

    @Override
    public final List getTypeParameters() {
        return getDelegate().getTypeParameters();
    }

    @Override
    public final Visibility getVisibility() {
        return getDelegate().getVisibility();
    }

    @Override
    public final int hashCode() {
        return getDelegate().hashCode();
    }

    @Override
    public final boolean isAbstract() {
        return getDelegate().isAbstract();
    }

    @Override
    public final boolean isConst() {
        return getDelegate().isConst();
    }

    @Override
    public final boolean isFinal() {
        return getDelegate().isFinal();
    }

    @Override
    public final boolean isLateinit() {
        return getDelegate().isLateinit();
    }

    @Override
    public final boolean isOpen() {
        return getDelegate().isOpen();
    }

    @Override
    public final boolean isSuspend() {
        return getDelegate().isSuspend();
    }

    @Override
    public final String toString() {
        return getDelegate().toString();
    }
}
