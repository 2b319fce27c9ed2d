package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/**
 * A kotlin-reflect class descriptor under the copied renderer's name, with the members the renderer
 * reads; kind and modality come as ClassKindType and ModalityKind, the primary constructor
 * wrapped.
 */
public class ClassDecl extends DescriptorDecl {
    public ClassDecl(ClassDescriptor descriptor) {
        super(descriptor);
    }

    /**
     * A constructor's container: a class, or for a type alias constructor the alias, which has no
     * primary constructor of its own (getPrimaryConstructor gives null).
     */
    public ClassDecl(ClassifierDescriptorWithTypeParameters descriptor) {
        super(descriptor);
    }

    public ClassDescriptor classDescriptor() {
        return (ClassDescriptor) this.descriptor;
    }

    public ClassKindType getKind() {
        return ClassKindType.of(classDescriptor().getKind());
    }

    public ModalityKind getModality() {
        return ModalityKind.of(classDescriptor().getModality());
    }

    public VisibilityDecl getVisibility() {
        return new VisibilityDecl(classDescriptor().getVisibility());
    }

    public List getContextReceivers() {
        return classDescriptor().getContextReceivers();
    }

    public List getDeclaredTypeParameters() {
        return classDescriptor().getDeclaredTypeParameters();
    }

    public ClassConstructorDecl getPrimaryConstructor() {
        if (!(this.descriptor instanceof ClassDescriptor)) {
            return null;
        }
        ClassConstructorDescriptor constructor = classDescriptor().getUnsubstitutedPrimaryConstructor();
        return constructor == null ? null : new ClassConstructorDecl(constructor);
    }

    public KotlinType getDefaultType() {
        return classDescriptor().getDefaultType();
    }

    public TypeConstructor getTypeConstructor() {
        return classDescriptor().getTypeConstructor();
    }

    public boolean isInner() {
        return classDescriptor().isInner();
    }

    public boolean isData() {
        return classDescriptor().isData();
    }

    public boolean isInline() {
        return classDescriptor().isInline();
    }

    public boolean isValue() {
        return classDescriptor().isValue();
    }

    public boolean isFun() {
        return classDescriptor().isFun();
    }

    public boolean isCompanionObject() {
        return classDescriptor().isCompanionObject();
    }
}
