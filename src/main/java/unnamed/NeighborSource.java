package unnamed;

/** Gives the nodes a graph walk goes to next from a node. */
public interface NeighborSource {

    Iterable<?> collectDependencies(Object node);
}
