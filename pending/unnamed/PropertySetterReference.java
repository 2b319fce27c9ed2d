/*
 * Callable reference to the setter of a LazySetterProperty. The same property serves as owner and
 * as setter. Invoking it with a receiver and a value forwards both to set and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class PropertySetterReference extends PropertyReferenceBase implements PropertySetter {
    public final LazySetterProperty property;

    public PropertySetterReference(LazySetterProperty lazySetterProperty) {
        this.property = lazySetterProperty;
    }

    @Override
    public final PropertyDescriptor getOwner() {
        return this.property;
    }

    @Override
    public final SetterDescriptor getSetter() {
        return this.property;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        this.property.set(obj, obj2);
        return Unit.INSTANCE;
    }
}
