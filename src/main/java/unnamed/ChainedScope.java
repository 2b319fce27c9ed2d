package unnamed;

/**
 * Several member scopes seen as one, searched in order (kotlin-reflect's ChainedMemberScope).
 */
public final class ChainedScope implements TypeKind {
    public final String debugName;
    public final TypeKind[] scopes;

    public ChainedScope(String debugName, TypeKind[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override
    public String toString() {
        return this.debugName;
    }
}
