package unnamed;

/** The scope FlaggedScope holds; it reads nothing of it. */
public interface ScopeInfo {
}
