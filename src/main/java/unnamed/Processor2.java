package unnamed;

/**
 * The return type of Iterables.provideRootNode(). Nothing in the app calls that method and no
 * class implements it (IndexedKey, its one subclass, does not either), so no member is known.
 */
public interface Processor2 {
}
