package unnamed;

/**
 * Pairs a value with a byte tag. Neither is checked here.
 */
public final class TaggedValue {
    public final byte tag;
    public final Object value;

    public TaggedValue(byte tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}
