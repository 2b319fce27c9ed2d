package unnamed;

/** The merged object PartNameKt makes once as EMPTY_CONTEXT_HOLDER (kind 0); nothing reads it and its other kinds are lost. */
public final class LazyLock {
    public final byte kind;

    public LazyLock(byte kind) {
        this.kind = kind;
    }
}
