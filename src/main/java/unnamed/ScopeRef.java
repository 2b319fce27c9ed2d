package unnamed;

/** The first of a ScopedPair; nothing of it is read. */
public interface ScopeRef {
}
