package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/** View of kotlin-reflect's metadata {@code ProtoBuf.Class}: supertypes and context receiver types, inline or by id. */
public final class ItemMessage2 {
    public final ProtoBuf.Class proto;
    public final List<ProtoType> types;
    public final List<Integer> typeIds;
    public final List<ProtoType> contextTypes;
    public final List<Integer> contextTypeIds;

    public ItemMessage2(ProtoBuf.Class proto) {
        this.proto = proto;
        this.types = ProtoType.of(proto.getSupertypeList());
        this.typeIds = proto.getSupertypeIdList();
        this.contextTypes = ProtoType.of(proto.getContextReceiverTypeList());
        this.contextTypeIds = proto.getContextReceiverTypeIdList();
    }
}
