package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * View of kotlin-reflect's metadata {@code ProtoBuf.TypeAlias}: underlying type (inline bit 4, id bit 8) and
 * expanded type (inline bit 0x10, id bit 0x20).
 */
public final class TypeAliasProto {
    public final ProtoBuf.TypeAlias proto;
    public final int bitField;
    public final ProtoType underlyingType;
    public final int underlyingTypeId;
    public final ProtoType expandedType;
    public final int expandedTypeId;

    public TypeAliasProto(ProtoBuf.TypeAlias proto) {
        this.proto = proto;
        this.bitField = (proto.hasUnderlyingType() ? 4 : 0) | (proto.hasUnderlyingTypeId() ? 8 : 0)
                | (proto.hasExpandedType() ? 0x10 : 0) | (proto.hasExpandedTypeId() ? 0x20 : 0);
        this.underlyingType = proto.hasUnderlyingType() ? new ProtoType(proto.getUnderlyingType()) : null;
        this.underlyingTypeId = proto.getUnderlyingTypeId();
        this.expandedType = proto.hasExpandedType() ? new ProtoType(proto.getExpandedType()) : null;
        this.expandedTypeId = proto.getExpandedTypeId();
    }
}
