/*
 * Extends the base declaration with five references fixed at construction: a proto element, a
 * scope table, a requirement table, container info and a cache context. The interface getters
 * return these under other names, so getDispatcher returns the requirement table and getOwner
 * returns the proto element. copy builds a new instance that shares those five references, while
 * the owner, original, annotations, kind, name and defaults can change.
 */
package unnamed;

public final class ChildDeclaration extends DeclarationBase implements SerializedMember {

    public final ProtoElement sourceElement;

    public final ScopeTable typeTable;

    public final RequirementTable versionRequirements;

    public final ContainerInfo containerSource;

    public final CacheContext contextCache;

    public ChildDeclaration(DeclarationOwner containingDeclaration, DeclarationBase original, AnnotationGroup annotations, DeclarationName name, MemberKind kind, ProtoElement proto, ScopeTable typeTable, RequirementTable wrappedGenerator, ContainerInfo memberDispatcher, CacheContext cacheBuilder, Defaults3 defaults3) {
        // A null defaults3 becomes Defaults3.DEFAULT, so the base constructor never receives null
        // for it.
        super(containingDeclaration, original, annotations, name, kind, defaults3 == null ? Defaults3.DEFAULT : defaults3);
        this.sourceElement = proto;
        this.typeTable = typeTable;
        this.versionRequirements = wrappedGenerator;
        this.containerSource = memberDispatcher;
        this.contextCache = cacheBuilder;
    }

    @Override
    public final CallableMember copy(AnnotationGroup annotations, MemberKind kind, DeclarationOwner containingDeclaration, FunctionMember originalMember, DeclarationName newName, Defaults3 source) {
        // The cast throws ClassCastException when originalMember is not a DeclarationBase.
        DeclarationBase original = (DeclarationBase) originalMember;
        // A null newName keeps this declaration's own name.
        DeclarationName function = newName == null ? getName() : newName;
        ChildDeclaration copy = new ChildDeclaration(containingDeclaration, original, annotations, function, kind, this.sourceElement, this.typeTable, this.versionRequirements, this.containerSource, this.contextCache, source);
        // The constructor does not set isSanitized, so the flag is carried over by hand after
        // construction.
        copy.isSanitized = isSanitized;
        return copy;
    }

    @Override
    public final RequirementTable getDispatcher() {
        return this.versionRequirements;
    }

    @Override
    public final ScopeTable getScope() {
        return this.typeTable;
    }

    @Override
    public final CacheContext getState() {
        return this.contextCache;
    }

    @Override
    public final Completion2 getOwner() {
        return this.sourceElement;
    }
}
