/*
 * Maps reader types and tagged byte payloads to primitives by a kind code fixed at construction.
 * Codes it does not handle fall back to the superclass.
 */
package unnamed;

public final class TagMapper extends MutableStore {
    public final byte kind;

    public TagMapper(Class cls, byte b) {
        super(cls);
        this.kind = b;
    }

    @Override
    public Primitive mapType(SequenceReader reader) {
        switch (this.kind) {
            case 0:
                return reader.boolType();
            case 6:
                return reader.intType();
            case 7:
                // Kind 7 uses the reader itself as the type.
                return reader;
            case 8:
                return reader.nullType();
            default:
                return super.mapType(reader);
        }
    }

    @Override
    public Primitive mapValue(ByteArrayString tagged) {
        switch (this.kind) {
            case 0:
                return BooleanCodec.of(tagged.bytes);
            case 1:
                return IntegerCodec.of(tagged.bytes);
            case 2:
                return new OctetStringValue(tagged.bytes);
            case 3:
                return new TextStringValue(tagged.bytes);
            case 4:
                return new BitStringValue(tagged.bytes);
            // Enumerated values reuse a cached instance keyed by the payload's content when one
            // exists. A miss builds a new value, which is not put into the cache here.
            case 5:
                byte[] bytes = tagged.bytes;
                CacheKey identifier = new CacheKey(bytes);
                EnumeratedValue enumerated = (EnumeratedValue) EnumeratedValue.CACHE.get(identifier);
                if (enumerated != null) {
                    return enumerated;
                }
                return new EnumeratedValue(bytes, false);
            case 6:
                // Kind 6 keeps the tagged value as it is.
                return tagged;
            default:
                return super.mapValue(tagged);
        }
    }
}
