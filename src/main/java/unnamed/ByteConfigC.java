package unnamed;

/**
 * Held only by ComposeHelpers' static field emptyFilter (a library file's top-level value merged there, case 3); nothing reads it.
 */
public final class ByteConfigC {

    public final byte id;

    public ByteConfigC(byte id) {
        this.id = id;
    }
}
