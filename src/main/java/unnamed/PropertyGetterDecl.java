package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor;

/**
 * A kotlin-reflect property getter descriptor under the copied renderer's name.
 */
public class PropertyGetterDecl extends PropertyAccessorDecl {
    public PropertyGetterDecl(PropertyGetterDescriptor descriptor) {
        super(descriptor);
    }
}
