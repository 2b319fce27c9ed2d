package unnamed;

/**
 * A merged object chosen by kind. Kind 15 is the lock the locale cache synchronizes on; kind 3
 * makes the erased upper bounds of Java type parameters (kotlin-reflect's RawProjectionComputer,
 * which the type resolver's upper-bound eraser is built on).
 */
public final class TaggedFactory extends kotlin.reflect.jvm.internal.impl.types.ErasureProjectionComputer {

    public final byte kind;

    public TaggedFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Kind 3, kotlin-reflect's RawProjectionComputer: the projection of an erased type parameter
     * (raw or argument-less Java types), with [erasedUpperBound] computed lazily by [eraser].
     */
    @Override
    public kotlin.reflect.jvm.internal.impl.types.TypeProjection computeProjection(
            kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor parameter,
            kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes attributes,
            kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser eraser,
            kotlin.reflect.jvm.internal.impl.types.KotlinType erasedUpperBound) {
        return projectionFor(parameter, attributes, eraser, erasedUpperBound);
    }

    public static kotlin.reflect.jvm.internal.impl.types.TypeProjection projectionFor(
            kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor parameter,
            kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes attributes,
            kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser eraser,
            kotlin.reflect.jvm.internal.impl.types.KotlinType erasedUpperBound) {
        return new kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawProjectionComputer()
                .computeProjection(parameter, attributes, eraser, erasedUpperBound);
    }
}
