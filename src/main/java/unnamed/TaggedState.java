package unnamed;

/** The tagged state (kind 1) a kind 19 TaggedHolder keeps in secondary; no caller creates this kind. */
public final class TaggedState {
    public final byte kind;

    public TaggedState(byte kind) {
        this.kind = kind;
    }
}
