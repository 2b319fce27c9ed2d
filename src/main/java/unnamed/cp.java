package unnamed;

/**
 * Compose's selection BoundaryFunction under its shrunk name: the boundary (a packed TextRange)
 * around an offset of a selectable, e.g. the word or paragraph that holds it.
 */
public interface cp {
    long s(wd1 info, int offset);
}
