package unnamed;

/**
 * The marker a LazyValue holds until its initializer has run (kotlin's UNINITIALIZED_VALUE).
 */
public final class LazyUninitialized {
    public static final LazyUninitialized INSTANCE = new LazyUninitialized();

    private LazyUninitialized() {
    }
}
