package unnamed;

/** Base of the byte-kinded tags (NoOpTag): holds the kind they pass up. */
public abstract class TagBase {
    public final byte kind;

    public TagBase(byte kind) {
        this.kind = kind;
    }
}
