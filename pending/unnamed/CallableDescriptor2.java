/*
 * Declares what a callable declaration exposes: its type, context, receiver and value parameters,
 * return type, overridden descriptors, its original, the suspend flag, and substitution through a
 * TypeSubstitutor.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor2 extends DeclarationDescriptorNonRoot, Named, Annotated {
    List getTypeParameters();

    ReceiverParameter getDispatchReceiverParameter();

    ReceiverParameter getExtensionReceiverParameter();

    List getValueParameters();

    CallableDescriptor2 getOriginal();

    KotlinType getReturnType();

    List getContextReceiverParameters();

    Collection getOverriddenDescriptors();

    boolean isSuspend();

    Object substitute(TypeSubstitutor typeSubstitutor);
}
