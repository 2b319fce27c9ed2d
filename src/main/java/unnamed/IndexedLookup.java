package unnamed;

/**
 * A lookup by position, read through an index-to-value function (TaskDispatcher case 19).
 */
public interface IndexedLookup {
    Object valueAt(int index);
}
