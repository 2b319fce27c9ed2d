/*
 * Supplies one of two values for a PropertyImpl: kind 0 builds a new PropertyGetterImpl around it
 * on every call, and any other kind returns the result of owner.K().
 */
package unnamed;

public final class ValueSupplier implements xb1 {
    public final byte kind;
    public final PropertyImpl owner;

    public ValueSupplier(PropertyImpl owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        byte b = this.kind;
        final PropertyImpl source = this.owner;
        switch (b) {
            case 0:
                return new PropertyGetterImpl(source);
            default:
                return source.K();
        }
    }
}
