package unnamed;

/** The binding (kind 2) from a kind 19 TaggedHolder back to itself and its spec; no caller creates this kind. */
public final class TaggedBinding {
    public final Object holder;
    public final ViewSpec spec;
    public final byte kind;

    public TaggedBinding(Object holder, ViewSpec spec, byte kind) {
        this.holder = holder;
        this.spec = spec;
        this.kind = kind;
    }
}
