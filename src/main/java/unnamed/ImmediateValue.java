package unnamed;

/**
 * ui-text's ImmutableBool: a State whose Boolean value never changes, for a font load that has
 * already settled.
 */
public final class ImmediateValue implements ListenableValue {
    public final boolean value;

    public ImmediateValue(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
