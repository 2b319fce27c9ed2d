package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * The type deserializer of a declaration's context (kotlin-reflect's TypeDeserializer): the
 * library's own, built over a library DeserializationContext with the same components, names,
 * tables, version, source, parent and type parameters as the app's TypeDeserializer context.
 */
public final class NestedDeserializer {
    public final TypeDeserializer c;
    public final NestedDeserializer parent;
    public final String debugName;
    public final String containerPresentableName;
    /** The library's context over the same data; its member deserializer serves MemberDeserializer. */
    public final DeserializationContext libraryContext;
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer library;

    public NestedDeserializer(TypeDeserializer c, NestedDeserializer parent, List<ProtoBuf.TypeParameter> typeParameterProtos, String debugName, String containerPresentableName) {
        this.c = c;
        this.parent = parent;
        this.debugName = debugName;
        this.containerPresentableName = containerPresentableName;
        this.libraryContext = new DeserializationContext(c.context.components, c.nameResolver, c.containingDeclaration,
                c.typeTable, c.versionRequirementTable, c.metadataVersion.toLibrary(), c.containerSource,
                parent != null ? parent.library : null, typeParameterProtos);
        this.library = libraryContext.getTypeDeserializer();
    }

    public final KotlinType type(ProtoBuf.Type proto) {
        return library.type(proto);
    }

    @Override
    public String toString() {
        return debugName + (parent == null ? "" : ". Child of " + parent.debugName);
    }
}
