package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;

/** The package fragment a file facade's members are read into (kotlin-reflect's PackageFragmentDescriptor). */
public interface ModuleDescriptor2 extends PackageFragmentDescriptor {
}
