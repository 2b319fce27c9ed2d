package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Library helpers as the merged Kotlin files call them. */
public final class CommonHelpers {

    private CommonHelpers() {
    }

    /** androidx.tracing's beginSection. */
    public static void beginTraceSection(String label) {
        androidx.tracing.Trace.beginSection(label);
    }

    /** A supervisor job with no parent (kotlinx.coroutines' SupervisorJob()). */
    public static CompletableJob newSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** kotlin-reflect's KotlinType.replaceAnnotations (TaggedHolder kind 14, the Java type resolver). */
    public static kotlin.reflect.jvm.internal.impl.types.KotlinType withAnnotations(
            kotlin.reflect.jvm.internal.impl.types.KotlinType type,
            kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations annotations) {
        return kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.replaceAnnotations(type, annotations);
    }

    /** kotlin-reflect's TypeParameterDescriptor.hasTypeParameterRecursiveBounds(selfConstructor, visited). */
    public static boolean hasRecursiveBounds(kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor parameter,
            kotlin.reflect.jvm.internal.impl.types.TypeConstructor selfConstructor,
            java.util.Set<? extends kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor> visited) {
        return kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.hasTypeParameterRecursiveBounds(parameter, selfConstructor, visited);
    }

    /** kotlin-reflect's KotlinType.createProjection(variance, typeParameter). */
    public static kotlin.reflect.jvm.internal.impl.types.TypeProjection createProjection(
            kotlin.reflect.jvm.internal.impl.types.KotlinType type,
            kotlin.reflect.jvm.internal.impl.types.Variance variance,
            kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor parameter) {
        return kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt.createProjection(type, variance, parameter);
    }
}
