package unnamed;

/**
 * ConstantRegistry's name for the settings string table: the selector byte (0 to 29) picks the
 * same resource as StringResourceFactory2 with that byte, which builds it.
 */
public final class IndexedStringSource implements ChannelSource {
    public final StringResourceFactory2 table;

    public IndexedStringSource(byte b) {
        this.table = new StringResourceFactory2(b);
    }

    @Override
    public final Object invoke() {
        return this.table.invoke();
    }
}
