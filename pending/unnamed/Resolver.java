package unnamed;

/**
 * Maps a source holder to a component.
 */
public interface Resolver {
    Component resolve(SourceHolder sourceHolder);

    /**
     * Redeclared so that implementations are expected to supply their own hashing.
     */
    @Override
    int hashCode();
}
