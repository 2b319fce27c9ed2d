package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

/**
 * A kotlin-reflect type parameter descriptor under the copied renderer's name.
 */
public class TypeParameterDecl extends DescriptorDecl {
    public TypeParameterDecl(TypeParameterDescriptor descriptor) {
        super(descriptor);
    }
}
