package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/**
 * View of kotlin-reflect's metadata {@code ProtoBuf.Function}: context receiver types, return type (inline bit 8,
 * id bit 0x10) and receiver type (inline bit 0x20, id bit 0x40).
 */
public final class FunctionProto {
    public final ProtoBuf.Function proto;
    public final int bitField;
    public final List<ProtoType> items;
    public final List<Integer> itemIds;
    public final ProtoType returnType;
    public final int returnTypeId;
    public final ProtoType valueType;
    public final int valueTypeId;

    public FunctionProto(ProtoBuf.Function proto) {
        this.proto = proto;
        this.bitField = (proto.hasReturnType() ? 8 : 0) | (proto.hasReturnTypeId() ? 0x10 : 0)
                | (proto.hasReceiverType() ? 0x20 : 0) | (proto.hasReceiverTypeId() ? 0x40 : 0);
        this.items = ProtoType.of(proto.getContextReceiverTypeList());
        this.itemIds = proto.getContextReceiverTypeIdList();
        this.returnType = proto.hasReturnType() ? new ProtoType(proto.getReturnType()) : null;
        this.returnTypeId = proto.getReturnTypeId();
        this.valueType = proto.hasReceiverType() ? new ProtoType(proto.getReceiverType()) : null;
        this.valueTypeId = proto.getReceiverTypeId();
    }
}
