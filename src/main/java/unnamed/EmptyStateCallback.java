package unnamed;

/** The merged object PartNameKt makes once as SHARED_EMPTY_STATE (kind 14); nothing reads it and its other kinds are lost. */
public final class EmptyStateCallback {
    public final byte kind;

    public EmptyStateCallback(byte kind) {
        this.kind = kind;
    }
}
