/*
 * Value key of five fields that the no-argument constructor fills from shared defaults, with
 * second and third set to the same handler; equals and hashCode both use all five.
 */
package unnamed;

public final class CompositeKey {
    public final TypeKey first;
    public final Serializer second;
    public final Serializer third;
    public final Decoder fourth;
    public final TickUnit fifth;

    public CompositeKey() {
        Handler3 handler = Registry.DEFAULT;
        Handler3 handler1 = Resolver3.DEFAULT;
        this.first = Markers.SENTINEL;
        this.second = handler;
        this.third = handler;
        this.fourth = handler1;
        this.fifth = Factory.DEFAULT;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CompositeKey.class != obj.getClass()) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!this.first.equals(compositeKey.first) || !this.second.equals(compositeKey.second) || !this.third.equals(compositeKey.third) || !this.fourth.equals(compositeKey.fourth) || !this.fifth.equals(compositeKey.fifth)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field hash is folded in with factor 31; the last term, Boolean.hashCode(true), is
        // the same for every instance, so it shifts every hash equally and never affects equality.
        return (((((((((this.first.hashCode() * 31) + this.second.hashCode()) * 31) + this.third.hashCode()) * 31) + this.fourth.hashCode()) * 31) + this.fifth.hashCode()) * 31) + Boolean.hashCode(true);
    }
}
