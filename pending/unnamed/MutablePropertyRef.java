/*
 * Property reference that reads its value straight from the receiver, cast to ValueHolder, while
 * getGetter and getSetter delegate to the MutableProperty returned by getReflected, which
 * computeReflected builds through Reflections.factory.
 */
package unnamed;

public final class MutablePropertyRef extends PropertyRefBase implements MutableProperty {
    @Override
    public final Object get() {
        // A receiver that is not a ValueHolder makes this cast throw ClassCastException.
        return ((ValueHolder) receiver).getValue();
    }

    @Override
    public final PropertyGetter getGetter() {
        return ((MutableProperty) getReflected()).getGetter();
    }

    @Override
    public final PropertySetter getSetter() {
        return ((MutableProperty) getReflected()).getSetter();
    }

    @Override
    public final Object invoke() {
        return get();
    }

    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return Reflections.factory.mutableProperty(this);
    }
}
