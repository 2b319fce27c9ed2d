package unnamed;

/**
 * Held only by ComposeHelpers' static field defaultSpec (a library file's top-level value merged there, case 1); nothing reads it.
 */
public final class DefaultSpec {

    public final byte id;

    public DefaultSpec(byte id) {
        this.id = id;
    }
}
