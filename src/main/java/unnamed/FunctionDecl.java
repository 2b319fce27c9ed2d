package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * A kotlin-reflect function descriptor under the copied renderer's name, with the members the
 * renderer reads; value parameters and overridden functions come wrapped, other lists as the
 * library gives them.
 */
public class FunctionDecl extends DescriptorDecl {
    public FunctionDecl(FunctionDescriptor descriptor) {
        super(descriptor);
    }

    public FunctionDescriptor function() {
        return (FunctionDescriptor) this.descriptor;
    }

    public List getContextReceiverParameters() {
        return function().getContextReceiverParameters();
    }

    public VisibilityDecl getVisibility() {
        return new VisibilityDecl(function().getVisibility());
    }

    public Collection getOverriddenDescriptors() {
        return DescriptorDecl.wrapAll(function().getOverriddenDescriptors());
    }

    public List getTypeParameters() {
        return function().getTypeParameters();
    }

    public List getValueParameters() {
        return DescriptorDecl.wrapAll(function().getValueParameters());
    }

    public boolean hasSynthesizedParameterNames() {
        return function().hasSynthesizedParameterNames();
    }

    public KotlinType getReturnType() {
        return function().getReturnType();
    }

    public boolean isOperator() {
        return function().isOperator();
    }

    public boolean isInfix() {
        return function().isInfix();
    }

    public boolean isTailrec() {
        return function().isTailrec();
    }

    public boolean isSuspend() {
        return function().isSuspend();
    }

    public boolean isInline() {
        return function().isInline();
    }

    public boolean isHiddenToOvercomeSignatureClash() {
        return function().isHiddenToOvercomeSignatureClash();
    }

    public boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        return function().isHiddenForResolutionEverywhereBesideSupercalls();
    }
}
