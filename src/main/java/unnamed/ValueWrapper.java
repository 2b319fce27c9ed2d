package unnamed;

/** One value held in a wrapper object; ValueFactory2's kind 11 wraps a new Holder in one. */
public final class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
