package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;

/**
 * What a class's metadata holds once read (kotlin-reflect's ClassData): its name resolver, class
 * proto, metadata version and source.
 */
public final class ClassDataHolder {
    public final NameResolver nameResolver;
    public final ProtoBuf.Class classProto;
    public final Version2 metadataVersion;
    public final SourceElement sourceElement;

    public ClassDataHolder(NameResolver nameResolver, ProtoBuf.Class classProto, Version2 metadataVersion, SourceElement sourceElement) {
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public String toString() {
        return "ClassData(nameResolver=" + nameResolver + ", classProto=" + classProto + ", metadataVersion=" + metadataVersion + ", sourceElement=" + sourceElement + ')';
    }
}
