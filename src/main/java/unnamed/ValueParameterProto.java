package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/** View of kotlin-reflect's metadata {@code ProtoBuf.ValueParameter}: its type, inline (bit 4) or by id (bit 8). */
public final class ValueParameterProto {
    public final ProtoBuf.ValueParameter proto;
    public final int bitField;
    public final ProtoType type;
    public final int typeId;

    public ValueParameterProto(ProtoBuf.ValueParameter proto) {
        this.proto = proto;
        this.bitField = (proto.hasType() ? 4 : 0) | (proto.hasTypeId() ? 8 : 0);
        this.type = proto.hasType() ? new ProtoType(proto.getType()) : null;
        this.typeId = proto.getTypeId();
    }
}
