package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;

/**
 * A kotlin-reflect receiver parameter descriptor under the copied renderer's name.
 */
public class ReceiverParameterDecl extends DescriptorDecl {
    public ReceiverParameterDecl(ReceiverParameterDescriptor descriptor) {
        super(descriptor);
    }
}
