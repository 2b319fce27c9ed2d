package unnamed;

/**
 * A member scope of the reflection type model (kotlin-reflect's MemberScope): the members a type
 * offers. Types hand theirs out through ScopedType.getMemberScope().
 */
public interface TypeKind {
}
