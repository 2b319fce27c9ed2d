package unnamed;

/** Base of the byte-valued types (AbstractByteType, ByteTag): holds the raw byte they pass up. */
public abstract class ByteTypeBase {
    public final byte raw;

    public ByteTypeBase(byte raw) {
        this.raw = raw;
    }
}
