package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** kotlin-reflect's builtins checks as the shrunk code names them. */
public final class InlineClasses {
    private InlineClasses() {
    }

    /** isArrayOrNullableArray: kotlin.Array, nullable or not. */
    public static final boolean y(KotlinType type) {
        return KotlinBuiltIns.isArray(type);
    }
}
