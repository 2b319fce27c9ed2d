package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

/**
 * A kotlin-reflect property descriptor under the copied renderer's name.
 */
public class PropertyDecl extends DescriptorDecl {
    public PropertyDecl(PropertyDescriptor descriptor) {
        super(descriptor);
    }
}
