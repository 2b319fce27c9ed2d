package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor;

/**
 * A kotlin-reflect property setter descriptor under the copied renderer's name.
 */
public class PropertySetterDecl extends PropertyAccessorDecl {
    public PropertySetterDecl(PropertySetterDescriptor descriptor) {
        super(descriptor);
    }
}
