package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedContainerSource;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPackageMemberScope;

/**
 * The member scope of a file facade or multifile part, read lazily from its package proto:
 * kotlin-reflect's own DeserializedPackageMemberScope over the library's components.
 */
public final class LazyPackageFragment extends DeserializedPackageMemberScope {
    public LazyPackageFragment(ModuleDescriptor2 packageDescriptor, ProtoBuf.Package proto, NameResolver nameResolver, Version2 metadataVersion, DeserializedContainerSource containerSource, DeserializationComponents components, String debugName, Function0 classNames) {
        super(packageDescriptor, proto, nameResolver, metadataVersion.toLibrary(), containerSource, components.components, debugName, classNames);
    }
}
