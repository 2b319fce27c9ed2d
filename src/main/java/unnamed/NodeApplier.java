package unnamed;

/**
 * Edits a node tree: down and up move the current node, and inserts, moves and removes act at
 * indices.
 */
public interface NodeApplier {

    void insertTopDown(int index, Object instance);

    void down(Object node);

    void up();

    void insertBottomUp(int index, Object instance);

    /**
     * A no-op by default; overriding it is optional.
     */
    default void onEndChanges() { }

    void move(int from, int to, int count);

    Object current();

    void remove(int index, int count);

    /** Runs the block on the current node with the given value. */
    default void apply(kotlin.jvm.functions.Function2 block, Object value) {
        block.invoke(current(), value);
    }

    void clear();
}
