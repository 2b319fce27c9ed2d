package unnamed;

public final class ValueSupplier implements xb1 {
    public final byte kind;
    public final pn0 owner;

    public ValueSupplier(pn0 owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        final pn0 source = this.owner;
        switch (b) {
            case 0:
                return new on0(source);
            default:
                return source.K();
        }
    }
}
