package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment;

/**
 * kotlin-reflect's PackageFragmentProvider under the copied names: collectFragments adds the
 * package's fragments to the collection, each wrapped (deserialized ones as DeserializedFragment).
 */
public final class FragmentProvider {
    public final PackageFragmentProvider provider;

    public FragmentProvider(PackageFragmentProvider provider) {
        this.provider = provider;
    }

    public void collectFragments(FqName packageName, Collection fragments) {
        ArrayList<PackageFragmentDescriptor> found = new ArrayList<>();
        PackageFragmentProviderKt.collectPackageFragmentsOptimizedIfPossible(this.provider, packageName.name, found);
        for (PackageFragmentDescriptor fragment : found) {
            fragments.add(fragment instanceof DeserializedPackageFragment
                    ? new DeserializedFragment((DeserializedPackageFragment) fragment)
                    : new PackageFragment(fragment));
        }
    }
}
