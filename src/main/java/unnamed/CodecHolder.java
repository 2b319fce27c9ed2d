package unnamed;

/** The object ResourceEntryFactory2's kind 8 reads before it returns DefaultCodec.INSTANCE; what it held is lost. */
public final class CodecHolder implements Codec {
    public static final CodecHolder INSTANCE = new CodecHolder();

    private CodecHolder() {
    }
}
