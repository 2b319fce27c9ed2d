package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

/**
 * A kotlin-reflect package fragment descriptor under the copied renderer's name: its package name.
 */
public class PackageFragmentDecl extends PackageFragment {
    public PackageFragmentDecl(PackageFragmentDescriptor descriptor) {
        super(descriptor);
    }

    public final FqName fqName = new FqName(((PackageFragmentDescriptor) this.descriptor).getFqName());
}
