package unnamed;

/**
 * ConstantRegistry's name for the settings/update string table of StringResourceProvider4: the
 * selector byte (ConstantRegistry uses 0 to 25, ScalarTypes 28 and 29) picks the resource that
 * StringResourceProvider4 builds for that byte; this only gives it the ChannelSource shape
 * LazyValue takes.
 */
public final class KeyedStringSource implements ChannelSource {
    public final StringResourceProvider4 table;

    public KeyedStringSource(byte b) {
        this.table = new StringResourceProvider4(b);
    }

    @Override
    public final Object invoke() {
        return this.table.get();
    }
}
