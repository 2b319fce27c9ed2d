package unnamed;

/**
 * A type that offers a member scope (kotlin-reflect's KotlinType.memberScope).
 */
public interface ScopedType {
    TypeKind getMemberScope();
}
