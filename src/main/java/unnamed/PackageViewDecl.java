package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;

/**
 * A kotlin-reflect package view descriptor under the copied renderer's name: its package name and
 * its module.
 */
public class PackageViewDecl extends DescriptorDecl {
    public PackageViewDecl(PackageViewDescriptor descriptor) {
        super(descriptor);
    }

    public final FqName fqName = new FqName(((PackageViewDescriptor) this.descriptor).getFqName());
    public final ModuleDecl module = new ModuleDecl(((PackageViewDescriptor) this.descriptor).getModule());
}
