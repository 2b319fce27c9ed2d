package unnamed;

/**
 * Held only by ComposeHelpers' static field sharedState (a library file's top-level value merged there); nothing reads it.
 */
public final class SharedStateHolder {

    public SharedStateHolder() {
    }
}
