package unnamed;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe;
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * kotlin-reflect's KotlinBuiltIns type checks under the copied renderer's name.
 */
public final class BuiltInTypes {
    private BuiltInTypes() {
    }

    public static boolean isNothing(KotlinType type) {
        return KotlinBuiltIns.isNothing(type);
    }

    public static boolean isAnyOrNullableAny(KotlinType type) {
        return KotlinBuiltIns.isAnyOrNullableAny(type);
    }

    /**
     * KotlinBuiltIns.isConstructedFromGivenClass: whether the type's classifier is a class named
     * fqName, nullable or not.
     */
    public static boolean isConstructedFrom(KotlinType type, FqNameUnsafe fqName) {
        ClassifierDescriptor classifier = type.getConstructor().getDeclarationDescriptor();
        return classifier instanceof ClassDescriptor
                && classifier.getName().equals(fqName.shortName())
                && fqName.equals(DescriptorUtils.getFqName(classifier));
    }
}
