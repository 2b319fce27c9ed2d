package unnamed;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/**
 * kotlin-reflect's FunctionDescriptor.CopyBuilder under the copied names: each setter configures
 * the copy and returns the builder, build makes the copied function.
 */
public interface ChainableBuilder {
    ChainableBuilder setPreserveSourceElement();

    ChainableBuilder setDropOriginalInContainingParts();

    ChainableBuilder setHiddenToOvercomeSignatureClash();

    ChainableBuilder setHiddenForResolutionEverywhereBesideSupercalls();

    ChainableBuilder setSignatureChange();

    ChainableBuilder setJustForTypeSubstitution();

    ChainableBuilder setNoCopyOverrides();

    ChainableBuilder setValueParameters(List parameters);

    ChainableBuilder setModality(ModalityKind modality);

    ChainableBuilder setOwner(Declaration owner);

    ChainableBuilder setDispatchReceiverParameter(ReceiverParameterDecl receiver);

    ChainableBuilder setName(DeclName name);

    ChainableBuilder setKind(MemberKind memberKind);

    ChainableBuilder setVisibility(VisibilityDecl visibility);

    ChainableBuilder setSubstitution(TypeSubstitution substitution);

    ChainableBuilder setReturnType(KotlinType type);

    FunctionDecl build();
}
