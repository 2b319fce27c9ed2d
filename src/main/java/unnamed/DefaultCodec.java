package unnamed;

/** The one object ResourceEntryFactory2's kind 8 returns; no caller creates that kind and what it stood for is lost. */
public final class DefaultCodec {
    public static final DefaultCodec INSTANCE = new DefaultCodec();

    private DefaultCodec() {
    }
}
