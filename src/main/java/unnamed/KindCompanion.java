package unnamed;

/** FunctionClassKind's companion object (kotlin-reflect's FunctionClassKind.Companion); nothing reads its members here. */
public final class KindCompanion {
}
