package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * View of kotlin-reflect's metadata {@code ProtoBuf.Type} with the fields the type-table helpers read:
 * the outer type inline (bit 0x100) or by id (bit 0x200).
 */
public final class ProtoType {
    public final ProtoBuf.Type proto;
    public final int bitField;
    public final ProtoType optionalType;
    public final int optionalTypeId;

    public ProtoType(ProtoBuf.Type proto) {
        this.proto = proto;
        this.bitField = (proto.hasOuterType() ? 0x100 : 0) | (proto.hasOuterTypeId() ? 0x200 : 0);
        this.optionalType = proto.hasOuterType() ? new ProtoType(proto.getOuterType()) : null;
        this.optionalTypeId = proto.getOuterTypeId();
    }

    /** Views of a list of message types. */
    static java.util.List<ProtoType> of(java.util.List<ProtoBuf.Type> types) {
        java.util.ArrayList<ProtoType> out = new java.util.ArrayList<>(types.size());
        for (ProtoBuf.Type type : types) {
            out.add(new ProtoType(type));
        }
        return out;
    }
}
