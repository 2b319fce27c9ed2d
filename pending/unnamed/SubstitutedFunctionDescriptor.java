/*
 * Function descriptor for a member named as a constructor of an owner, carrying a
 * SubstitutionTarget next to the base descriptor state. createCopy and copy produce new instances
 * that reuse this descriptor's context, owner and current substitution. substitute first applies
 * the substitutor through the base class. It then re-derives the stored target from the
 * substituted return type and returns null if that fails. The several original accessors all
 * return the base original cast to this class, and both the containing declaration and the
 * declaring classifier are the owner.
 */
package unnamed;

public final class SubstitutedFunctionDescriptor extends FunctionDescriptorBase implements ContentNode {
    public static final CompanionObject defaultVersion;
    public final ComputationContext context;
    public final OwnerDescriptor owner;
    public SubstitutionTarget substitution;
    
    static {
        defaultVersion = new CompanionObject((byte)17);
    }
    
    public SubstitutedFunctionDescriptor(final ComputationContext context, final OwnerDescriptor owner, final SubstitutionTarget originalSubstitutor, final SubstitutedFunctionDescriptor original, final DeclarationAnnotations containingDeclaration, final DescriptorKind kind, final SourceInfo source) {
        // Passes NameConstants.CONSTRUCTOR as the name, so every instance carries the constructor
        // name regardless of the other arguments.
        super(containingDeclaration, kind, owner, original, NameConstants.CONSTRUCTOR, source);
        this.context = context;
        this.owner = owner;
        new LazyValue(context, new DispatchTask2((byte)23, this, originalSubstitutor, false));
        this.substitution = originalSubstitutor;
    }
    
    @Override
    public final FunctionDescriptorBase createCopy(final DeclarationAnnotations containingDeclaration, final DescriptorKind kind, final Descriptor newOwner, final CallableDescriptor original, final DeclarationName newName, final SourceInfo source) {
        newOwner.getClass();
        kind.getClass();
        containingDeclaration.getClass();
        // The copy is always built with kind DECLARATION, whatever kind was requested; the kind
        // argument is only null-checked.
        final DescriptorKind declarationKind = DescriptorKind.DECLARATION;
        if (kind != declarationKind) {
            final DescriptorKind synthesizedKind = DescriptorKind.SYNTHESIZED;
        }
        // Passes this as the copy's original, so the copy's original accessors lead back here. The
        // copy shares this instance's context, owner and substitution.
        return new SubstitutedFunctionDescriptor(this.context, this.owner, this.substitution, this, containingDeclaration, declarationKind, source);
    }
    
    @Override
    public final SubstitutedFunctionDescriptor substitute(final Substitutor substitutor) {
        substitutor.getClass();
        // The base result must be non-null and an instance of this class: a null fails the
        // getClass check and another type fails the cast.
        final CallableDescriptor substituted = super.substitute(substitutor);
        substituted.getClass();
        final SubstitutedFunctionDescriptor substitutedFunctionDescriptor = (SubstitutedFunctionDescriptor)substituted;
        final ValueType returnType = substitutedFunctionDescriptor.returnType;
        returnType.getClass();
        // The new target is derived from the original target with a substitutor built from the
        // substituted return type, not with the substitutor passed in.
        final Substitutor returnTypeSubstitutor = Substitutor.create(returnType);
        final SubstitutionTarget target = this.substitution.originalTarget().substituteWith(returnTypeSubstitutor);
        // A null target makes the whole call return null, even though the base copy was already
        // created.
        if (target == null) {
            return null;
        }
        // Only the copy's substitution changes; this instance keeps its own target.
        substitutedFunctionDescriptor.substitution = target;
        return substitutedFunctionDescriptor;
    }
    
    @Override
    public final MemberDescriptor getOriginalMember() {
        final CallableDescriptor original = super.getOriginal();
        original.getClass();
        return (SubstitutedFunctionDescriptor)original;
    }
    
    @Override
    public final Descriptor getOriginalDescriptor() {
        final CallableDescriptor original = super.getOriginal();
        original.getClass();
        return (SubstitutedFunctionDescriptor)original;
    }
    
    @Override
    public final CallableDescriptor getOriginal() {
        final CallableDescriptor original = super.getOriginal();
        original.getClass();
        return (SubstitutedFunctionDescriptor)original;
    }
    
    @Override
    public final MemberDescriptor copy(final Descriptor newOwner, final ModalityKind modality, final VisibilityKind visibility, final DescriptorKind kind) {
        visibility.getClass();
        kind.getClass();
        // Starts from a builder with the empty substitutor, so types stay as they are and only
        // owner, modality, visibility and kind change. Overrides are not carried over.
        final CopyBuilder builder = this.newCopyBuilder(Substitutor.EMPTY);
        builder.owner = newOwner;
        builder.modality = modality;
        builder.visibility = visibility;
        builder.kind = kind;
        builder.copyOverrides = false;
        final FunctionDescriptorBase copy = builder.target.doCopy(builder);
        copy.getClass();
        return (SubstitutedFunctionDescriptor)copy;
    }
    
    @Override
    public final Classifier getDeclaringClassifier() {
        return this.owner;
    }
    
    @Override
    public final SubstitutableDescriptor substituteDeclaration(final Substitutor substitutor) {
        return substitute(substitutor);
    }
    
    @Override
    public final ValueType getReturnType() {
        final ValueType returnType = this.returnType;
        // Throws NullPointerException if the return type has not been set yet.
        returnType.getClass();
        return returnType;
    }
    
    @Override
    public final Descriptor getContainingDeclaration() {
        return this.owner;
    }
    
    @Override
    public final SubstitutableDescriptor getOriginalDeclaration() {
        final CallableDescriptor original = super.getOriginal();
        original.getClass();
        return (SubstitutedFunctionDescriptor)original;
    }
}
