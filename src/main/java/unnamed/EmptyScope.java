package unnamed;

/**
 * The member scope with no members (kotlin-reflect's MemberScope.Empty).
 */
public final class EmptyScope implements TypeKind {
    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }

    @Override
    public String toString() {
        return "Empty member scope";
    }
}
