package unnamed;

/** A mutable one-value holder (a merged Ref-style box; kind and flag are kept as the shrunk code passes them). */
public final class ObjectBox {
    public final byte kind;
    public final boolean flag;
    public Object value;

    public ObjectBox(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
