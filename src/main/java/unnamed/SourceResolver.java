package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

/**
 * Names and module of a declaration, as kotlin-reflect's DescriptorUtils gives them (fully
 * qualified name, safe name where it is known directly, containing module).
 */
public final class SourceResolver {
    private SourceResolver() {
    }

    /**
     * The safe name known without walking the containers (DescriptorUtils.getFqNameSafeIfPossible,
     * private in the library): the root for a module or an error, a package's own name, else null.
     */
    public static FqName resolveRule(DeclarationDescriptor descriptor) {
        if (descriptor instanceof ModuleDescriptor || ErrorUtils.isError(descriptor)) {
            return FqName.ROOT;
        }
        if (descriptor instanceof PackageViewDescriptor) {
            return ((PackageViewDescriptor) descriptor).getFqName();
        }
        if (descriptor instanceof PackageFragmentDescriptor) {
            return ((PackageFragmentDescriptor) descriptor).getFqName();
        }
        return null;
    }

    /** The declaration's fully qualified name, possibly unsafe. */
    public static FqNameUnsafe resolve(DeclarationDescriptor descriptor) {
        return DescriptorUtils.getFqName(descriptor);
    }

    /** The module the declaration belongs to. */
    public static ModuleDescriptor resolveModule(DeclarationDescriptor descriptor) {
        return DescriptorUtils.getContainingModule(descriptor);
    }
}
