package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

/**
 * A kotlin-reflect type alias descriptor under the copied renderer's name.
 */
public class TypeAliasDecl extends DescriptorDecl {
    public TypeAliasDecl(TypeAliasDescriptor descriptor) {
        super(descriptor);
    }

    public final VisibilityDecl visibility = new VisibilityDecl(((TypeAliasDescriptor) this.descriptor).getVisibility());

    public List getDeclaredTypeParameters() {
        return ((TypeAliasDescriptor) this.descriptor).getDeclaredTypeParameters();
    }

    public KotlinType getUnderlyingType() {
        return ((TypeAliasDescriptor) this.descriptor).getUnderlyingType();
    }
}
