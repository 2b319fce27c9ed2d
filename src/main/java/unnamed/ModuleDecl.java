package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;

/**
 * A kotlin-reflect module descriptor under the copied renderer's name.
 */
public class ModuleDecl extends DescriptorDecl {
    public ModuleDecl(ModuleDescriptor descriptor) {
        super(descriptor);
    }
}
