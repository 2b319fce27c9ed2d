package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;

/**
 * A kotlin-reflect class constructor descriptor under the copied renderer's name.
 */
public class ClassConstructorDecl extends ConstructorDecl {
    public ClassConstructorDecl(ClassConstructorDescriptor descriptor) {
        super(descriptor);
    }
}
