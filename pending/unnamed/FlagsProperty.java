/*
 * Provides a singleton mutable property reference to MetadataHeader's int flags field. get returns
 * the field boxed, and set writes the value into it.
 */
package unnamed;

public final class FlagsProperty extends MutablePropertyReference {
    public static final FlagsProperty INSTANCE;

    static {
        FlagsProperty flagsProperty = new FlagsProperty(MetadataHeader.class, "flags", "getFlags$kotlin_metadata()I", 0);
        INSTANCE = flagsProperty;
    }

    @Override
    public final Object get(Object receiver) {
        MetadataHeader metadataHeader = (MetadataHeader)receiver;
        return metadataHeader.flags;
    }

    @Override
    public final void set(Object receiver, Object value) {
        MetadataHeader metadataHeader = (MetadataHeader)receiver;
        // intValue truncates non-integer Numbers, for example 3.7 is stored as 3. A non-Number
        // value throws ClassCastException.
        metadataHeader.flags = ((Number)value).intValue();
    }

    public FlagsProperty(Class owner, String name, String signature, int i) {
        super(owner, name, signature, i);
    }
}
