package unnamed;

/**
 * The two lazy values of a PropertyAccessor: kind 0 builds its getter, kind 1 finds the member
 * that holds its delegate.
 */
public final class GetterInitializer implements xb1 {
    public final PropertyBase owner;
    public final byte kind;

    public GetterInitializer(PropertyBase owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return new PropertyGetterImpl(this.owner);
            default:
                return this.owner.computeDelegateSource();
        }
    }
}
