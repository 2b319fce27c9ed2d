/*
 * Wraps a reflected WildcardType for the ReflectJavaType model and turns its single bound into the
 * matching ReflectJavaType. The wildcard itself is its reflect type, annotations come from hy0.p,
 * and it is never deprecated. toTypeToken prefers a lower (super) bound over an upper (extends)
 * bound. It returns null for a wildcard without a lower bound whose upper bound vs1.h matches
 * Object.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType;

public final class WildcardTypeToken extends ReflectJavaType {
    public final WildcardType wildcard;

    public WildcardTypeToken(WildcardType wildcardType) {
        this.wildcard = wildcardType;
    }

    @Override
    public final Collection getAnnotations() {
        return hy0.p;
    }

    @Override
    public final boolean isDeprecatedInJavaDoc() {
        return false;
    }

    @Override
    public final Type getReflectType() {
        return this.wildcard;
    }

    public final ReflectJavaType toTypeToken() {
        WildcardType wildcardType = this.wildcard;
        Type[] upperBounds = wildcardType.getUpperBounds();
        Type[] lowerBounds = wildcardType.getLowerBounds();
        // Only one bound per side is handled, and more bounds go to ThrowHelper.throwUnsupported.
        if (upperBounds.length > 1 || lowerBounds.length > 1) {
            ThrowHelper.throwUnsupported(wildcardType, "Wildcard types with many bounds are not yet supported: ");
            return null;
        }
        // For example, ? super String gives a ReflectJavaClassifierType. An array class or
        // GenericArrayType gives a ReflectJavaArrayType, a nested wildcard gives a new
        // WildcardTypeToken, and a primitive class gives a ReflectJavaPrimitiveType.
        if (lowerBounds.length == 1) {
            Object bound = ArraysKt.single(lowerBounds);
            bound.getClass();
            Type type = (Type) bound;
            if ((type instanceof Class) && ((Class) type).isPrimitive()) {
                return new ReflectJavaPrimitiveType((Class) type);
            }
            return (type instanceof GenericArrayType) || ((type instanceof Class) && ((Class) type).isArray()) ? new ReflectJavaArrayType(type) : type instanceof WildcardType ? new WildcardTypeToken((WildcardType) type) : new ReflectJavaClassifierType(type);
        }
        if (upperBounds.length == 1) {
            Type type2 = (Type) ArraysKt.single(upperBounds);
            // When vs1.h matches the upper bound with Object, as for a plain ?, nothing is built
            // and null is returned.
            if (!vs1.h(type2, Object.class)) {
                type2.getClass();
                if ((type2 instanceof Class) && ((Class) type2).isPrimitive()) {
                    return new ReflectJavaPrimitiveType((Class) type2);
                }
                return (type2 instanceof GenericArrayType) || ((type2 instanceof Class) && ((Class) type2).isArray()) ? new ReflectJavaArrayType(type2) : type2 instanceof WildcardType ? new WildcardTypeToken((WildcardType) type2) : new ReflectJavaClassifierType(type2);
            }
        }
        return null;
    }
}
