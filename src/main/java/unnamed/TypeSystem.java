package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.FlexibleType;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSubstitutorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance;

/**
 * kotlin-reflect's ClassicTypeSystemContext functions as the shrunk code calls them (static, one
 * letter each); each hands to the library's own SimpleClassicTypeSystemContext.
 */
public final class TypeSystem {
    private static final SimpleClassicTypeSystemContext CONTEXT = SimpleClassicTypeSystemContext.INSTANCE;

    private TypeSystem() {
    }

    /** asSimpleType: the type itself when it is a simple (rigid) type, else null. */
    public static final SimpleType n(KotlinTypeMarker type) {
        return (SimpleType) CONTEXT.asRigidType(type);
    }

    /** asFlexibleType: the type itself when it is flexible, else null. */
    public static final FlexibleType m(KotlinTypeMarker type) {
        return (FlexibleType) CONTEXT.asFlexibleType(type);
    }

    /** lowerBound of a flexible type. */
    public static final SimpleType u0(FlexibleType type) {
        return (SimpleType) CONTEXT.lowerBound(type);
    }

    /** typeConstructor of a simple type. */
    public static final TypeConstructorMarker O0(SimpleType type) {
        return CONTEXT.typeConstructor((KotlinTypeMarker) type);
    }

    /** getTypeParameterClassifier: the type parameter a constructor stands for, else null. */
    public static final TypeParameterDescriptor Q(TypeConstructorMarker constructor) {
        return (TypeParameterDescriptor) CONTEXT.getTypeParameterClassifier(constructor);
    }

    /** isNullableType. */
    public static final boolean k0(KotlinTypeMarker type) {
        return CONTEXT.isNullableType(type);
    }

    /** isMarkedNullable. */
    public static final boolean i0(KotlinTypeMarker type) {
        return CONTEXT.isMarkedNullable(type);
    }

    /** getArguments. */
    public static final List H(KotlinTypeMarker type) {
        return CONTEXT.getArguments(type);
    }

    /** getVariance of a type argument. */
    public static final TypeVariance R(TypeProjection argument) {
        return CONTEXT.getVariance(argument);
    }

    /** getType of a type argument (the unwrapped type), with the context as receiver. */
    public static final UnwrappedType P(ActionUtil context, TypeProjection argument) {
        return (UnwrappedType) context.context.getType(argument);
    }

    /** isStarProjection. */
    public static final boolean o0(TypeProjection argument) {
        return CONTEXT.isStarProjection(argument);
    }

    /** isInlineClass: whether the constructor is an inline (value) class. */
    public static final boolean f0(TypeConstructorMarker constructor) {
        return CONTEXT.isInlineClass(constructor);
    }

    /** getParameters of a type constructor. */
    public static final List L(TypeConstructorMarker constructor) {
        return CONTEXT.getParameters(constructor);
    }

    /** getRepresentativeUpperBound of a type parameter. */
    public static final KotlinType M(TypeParameterMarker parameter) {
        return (KotlinType) CONTEXT.getRepresentativeUpperBound(parameter);
    }

    /** safeSubstitute. */
    public static final KotlinTypeMarker B0(TypeSubstitutorMarker substitutor, KotlinTypeMarker type) {
        return CONTEXT.safeSubstitute(substitutor, type);
    }

    /** isPrimitiveType. */
    public static final boolean l0(SimpleTypeMarker type) {
        return CONTEXT.isPrimitiveType(type);
    }
}
