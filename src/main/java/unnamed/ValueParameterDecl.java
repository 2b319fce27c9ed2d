package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

/**
 * A kotlin-reflect value parameter descriptor under the copied renderer's name; varargElementType
 * is the element type of a vararg parameter, null otherwise.
 */
public class ValueParameterDecl extends DescriptorDecl {
    public ValueParameterDecl(ValueParameterDescriptor descriptor) {
        super(descriptor);
    }

    public final KotlinType varargElementType = ((ValueParameterDescriptor) this.descriptor).getVarargElementType();

    public boolean declaresDefaultValue() {
        return ((ValueParameterDescriptor) this.descriptor).declaresDefaultValue();
    }
}
