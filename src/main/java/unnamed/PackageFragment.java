package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

/**
 * A kotlin-reflect package fragment descriptor under the copied names.
 */
public class PackageFragment extends DescriptorDecl {
    public PackageFragment(PackageFragmentDescriptor descriptor) {
        super(descriptor);
    }
}
