package unnamed;

/**
 * Held only by ComposeHelpers' static field noopCallbacks (a library file's top-level value merged there); nothing reads it.
 */
public final class NoopCallbacks {

    public NoopCallbacks() {
    }
}
