package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor;

/**
 * A kotlin-reflect property accessor descriptor under the copied renderer's name: a function with
 * the property it belongs to.
 */
public class PropertyAccessorDecl extends FunctionDecl {
    public final PropertyDecl correspondingProperty;

    public PropertyAccessorDecl(PropertyAccessorDescriptor descriptor) {
        super(descriptor);
        this.correspondingProperty = new PropertyDecl(descriptor.getCorrespondingProperty());
    }
}
