package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;

/** kotlin-reflect's TypeProjectionImpl (an invariant projection of a type) as the shrunk code builds it. */
public final class TypeProjectionWrapper extends TypeProjectionImpl {
    public TypeProjectionWrapper(KotlinType type) {
        super(type);
    }
}
