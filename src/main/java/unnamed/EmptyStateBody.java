package unnamed;

/** The merged object PartNameKt makes once as EMPTY_STATE_HOLDER (kind 14); nothing reads it and its other kinds are lost. */
public final class EmptyStateBody {
    public final byte kind;

    public EmptyStateBody(byte kind) {
        this.kind = kind;
    }
}
