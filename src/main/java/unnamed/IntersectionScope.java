package unnamed;

/**
 * The member scope of an intersection type: the chained scope of its component types
 * (kotlin-reflect's TypeIntersectionScope, which adapts a worker scope).
 */
public final class IntersectionScope implements TypeKind {
    public final TypeKind workerScope;

    public IntersectionScope(TypeKind workerScope) {
        this.workerScope = workerScope;
    }

    @Override
    public String toString() {
        return this.workerScope.toString();
    }
}
