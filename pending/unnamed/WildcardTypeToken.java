package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;

public final class WildcardTypeToken extends gx3 {
    public final WildcardType wildcard;

    public WildcardTypeToken(WildcardType wildcardType) {
        this.wildcard = wildcardType;
    }

    @Override
    public final Collection getAnnotations() {
        return hy0.p;
    }

    @Override
    public final Type b() {
        return this.wildcard;
    }

    public final gx3 toTypeToken() {
        WildcardType wildcardType = this.wildcard;
        Type[] upperBounds = wildcardType.getUpperBounds();
        Type[] lowerBounds = wildcardType.getLowerBounds();
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            ThrowHelper.throwUnsupported(wildcardType, "Wildcard types with many bounds are not yet supported: ");
            return null;
        }
        if (lowerBounds.length == 1) {
            Object bound = ni.C0(lowerBounds);
            bound.getClass();
            Type type = (Type) bound;
            if ((type instanceof Class) && ((Class) type).isPrimitive()) {
                return new ex3((Class) type);
            }
            return (type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray()) ? new mw3(type) : type instanceof WildcardType ? new WildcardTypeToken((WildcardType) type) : new vw3(type);
        }
        if (upperBounds.length == 1) {
            Type type2 = (Type) ni.C0(upperBounds);
            if (!vs1.h(type2, Object.class)) {
                type2.getClass();
                if ((type2 instanceof Class) && ((Class) type2).isPrimitive()) {
                    return new ex3((Class) type2);
                }
                return (type2 instanceof GenericArrayType) || ((type2 instanceof Class) && ((Class) type2).isArray()) ? new mw3(type2) : type2 instanceof WildcardType ? new WildcardTypeToken((WildcardType) type2) : new vw3(type2);
            }
        }
        return null;
    }
}
