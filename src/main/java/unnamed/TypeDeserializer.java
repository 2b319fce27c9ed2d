/*
 * Carries the shared state for deserializing one declaration's metadata: components, name
 * resolver, type table, version requirements, metadata version and container source. The
 * constructor also builds a NestedDeserializer for the given type parameters, linked to a parent
 * one, and a MemberDeserializer, both given this object. createChild and copy make a deserializer
 * for a nested declaration. That child reuses this one's components and container source, and its
 * type deserializer is chained to this one's.
 */
package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable;

public final class TypeDeserializer {

    public final DeserializationComponents context;

    public final NameResolver nameResolver;

    public final DeclarationDescriptor containingDeclaration;

    public final TypeTable typeTable;

    public final VersionRequirementTable versionRequirementTable;

    public final MetadataVersion metadataVersion;

    public final ContainerSource containerSource;

    public final NestedDeserializer typeDeserializer;

    public final MemberDeserializer memberDeserializer;

    // -- Constructor --

    public TypeDeserializer(
        DeserializationComponents context,
        NameResolver nameResolver,
        DeclarationDescriptor containingDeclaration,
        TypeTable typeTable,
        VersionRequirementTable versionRequirementTable,
        MetadataVersion metadataVersion,
        ContainerSource containerSource,
        NestedDeserializer parentTypeDeserializer,
        List<ProtoBuf.TypeParameter> typeParameterProtos) {

        // These five throw NullPointerException when null; context, typeTable, containerSource and
        // the parent deserializer are not checked.
        nameResolver.getClass();
        containingDeclaration.getClass();
        versionRequirementTable.getClass();
        metadataVersion.getClass();
        typeParameterProtos.getClass();

        this.context = context;
        this.nameResolver = nameResolver;
        this.containingDeclaration = containingDeclaration;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.metadataVersion = metadataVersion;
        this.containerSource = containerSource;

        // The debug name quotes the declaration name, and a null containerSource gives the text
        // [container not found].
        this.typeDeserializer = new NestedDeserializer(this, parentTypeDeserializer, typeParameterProtos,
            "Deserializer for \"" + containingDeclaration.getName() + '\"',
            this.containerSource != null ? this.containerSource.getPresentableString() : "[container not found]");

        this.memberDeserializer = new MemberDeserializer(this);
    }

    public static TypeDeserializer createChild(
        TypeDeserializer self,
        DeclarationDescriptor descriptor,
        List<ProtoBuf.TypeParameter> typeParams) {

        // Reuses this deserializer's resolver, tables and metadata version, so only the descriptor
        // and type parameters change.
        return self.copy(
            descriptor,
            typeParams,
            self.nameResolver,
            self.typeTable,
            self.versionRequirementTable,
            self.metadataVersion);
    }

    public final TypeDeserializer copy(
        DeclarationDescriptor descriptor,
        List<ProtoBuf.TypeParameter> typeParams,
        NameResolver nameResolver,
        TypeTable typeTable,
        VersionRequirementTable requirementTable,
        MetadataVersion metadataVersion) {

        // Null type parameters, resolver, requirement table or version throw NullPointerException
        // before any work.
        typeParams.getClass();
        nameResolver.getClass();
        requirementTable.getClass();
        metadataVersion.getClass();

        // Versions before 1.4 keep the current requirement table.
        if (metadataVersion.major != 1 || metadataVersion.minor < 4) {
            // Trace: version 1.3 enters and keeps this.versionRequirementTable. Version 2.0 also
            // enters, but since major is above 1 it keeps the passed table. Version 1.5 skips the
            // branch and uses the passed table, and 0.9 keeps this one's.
            requirementTable = (metadataVersion.major <= 1) ? this.versionRequirementTable : requirementTable;
        }

        // Passes this typeDeserializer as the parent of the new one, chaining child to parent.
        return new TypeDeserializer(
            this.context,
            nameResolver,
            descriptor,
            typeTable,
            requirementTable,
            metadataVersion,
            this.containerSource,
            this.typeDeserializer,
            typeParams);
    }
}
