package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser

// Joins of TaggedHolder that name TaggedHolder itself, so they wait in pending/ and move with it.

/** The lazily erased upper bound of a raw type's parameter (JavaTypeResolver's computeRawTypeArguments lambda). */
class ErasedBoundComputation(
    @JvmField val holder: TaggedHolder,
    @JvmField val parameter: TypeParameterDescriptor,
    @JvmField val attributes: JavaTypeAttributes,
    @JvmField val constructor: TypeConstructor,
    @JvmField val type: ReflectJavaClassifierType
) : () -> KotlinType {
    override fun invoke(): KotlinType =
        (holder.tertiary as TypeParameterUpperBoundEraser).getErasedUpperBound(
            parameter,
            attributes.withDefaultType(constructor.declarationDescriptor?.defaultType).markIsRaw(type.isRaw)
        )
}
