package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

/** View of kotlin-reflect's metadata {@code ProtoBuf.TypeParameter}: its upper bounds, inline or by id. */
public final class TypeProto {
    public final ProtoBuf.TypeParameter proto;
    public final List<ProtoType> typeArgs;
    public final List<Integer> typeArgIds;

    public TypeProto(ProtoBuf.TypeParameter proto) {
        this.proto = proto;
        this.typeArgs = ProtoType.of(proto.getUpperBoundList());
        this.typeArgIds = proto.getUpperBoundIdList();
    }
}
