package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor;

/**
 * A kotlin-reflect constructor descriptor under the copied renderer's name: whether it is the
 * primary constructor, and the class it constructs (also its container).
 */
public class ConstructorDecl extends FunctionDecl {
    public final boolean primary;

    public ConstructorDecl(ConstructorDescriptor descriptor) {
        super(descriptor);
        this.primary = descriptor.isPrimary();
    }

    public ClassDecl getConstructedClass() {
        return new ClassDecl(((ConstructorDescriptor) this.descriptor).getConstructedClass());
    }

    @Override
    public ClassDecl getContainingDeclaration() {
        return new ClassDecl(((ConstructorDescriptor) this.descriptor).getContainingDeclaration());
    }
}
