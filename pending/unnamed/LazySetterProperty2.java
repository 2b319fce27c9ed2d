/*
 * Property whose setter object is built lazily on first use, then cached for later calls.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class LazySetterProperty2 extends PropertyImpl implements MutableProperty {
    public final Lazy lazySetter;

    public LazySetterProperty2(DeclarationContainer container, String name, Object boundReceiver, PropertyInfo descriptor) {
        super(container, name, boundReceiver, descriptor);
        // Under PUBLICATION mode, concurrent first calls may each build a setter, but only one
        // value is published and returned to all of them.
        this.lazySetter = BuildersKt2.lazy(LazyThreadSafetyMode.PUBLICATION, new Supplier((byte) 29, this));
    }

    @Override
    public final PropertySetter getSetter() {
        return (SetterImpl) this.lazySetter.getValue();
    }
}
