package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;

/**
 * kotlin-reflect's ClassicTypeSystemContext instance members as the shrunk code calls them
 * ({@link #D} is the context); each hands to the library's SimpleClassicTypeSystemContext.
 */
public class ActionUtil {
    public static final ActionUtil D = new ActionUtil(SimpleClassicTypeSystemContext.INSTANCE);

    final SimpleClassicTypeSystemContext context;

    ActionUtil(SimpleClassicTypeSystemContext context) {
        this.context = context;
    }

    /** typeConstructor. */
    public final TypeConstructorMarker W(KotlinTypeMarker type) {
        return this.context.typeConstructor(type);
    }

    /** makeNullable. */
    public final KotlinTypeMarker z0(KotlinTypeMarker type) {
        return this.context.makeNullable(type);
    }

    /** builtIns: a classic context made without a module has none and throws. */
    public final KotlinBuiltIns c() {
        return this.context.getBuiltIns();
    }

    @Override
    public String toString() {
        return this.context.toString();
    }
}
