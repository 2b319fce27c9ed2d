package unnamed;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;

/**
 * kotlin-reflect's substitution by a map of type constructors to projections (case 1,
 * TypeConstructorSubstitution.createByConstructorsMap); the library's own does the lookups.
 */
public final class SubstitutionMap extends TypeConstructorSubstitution {
    public final byte kind;
    private final TypeConstructorSubstitution substitution;

    public SubstitutionMap(byte kind, Map map) {
        this.kind = kind;
        this.substitution = TypeConstructorSubstitution.createByConstructorsMap(map);
    }

    @Override
    public TypeProjection get(TypeConstructor key) {
        return this.substitution.get(key);
    }

    @Override
    public boolean isEmpty() {
        return this.substitution.isEmpty();
    }

    @Override
    public boolean approximateCapturedTypes() {
        return this.substitution.approximateCapturedTypes();
    }
}
