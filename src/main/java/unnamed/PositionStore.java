package unnamed;

/**
 * The viewer positions' store (ActionDispatcher kind 20): {@code cache} maps the path of the document a
 * position was last saved for to that document's id (one entry, replaced on every save).
 */
public final class PositionStore {
    public static final PositionStore INSTANCE = new PositionStore();
    public static final LockedMap cache = new LockedMap();

    private PositionStore() {
    }
}
