/*
 * Exposes the int field flags of a FlagsHolder through a mutable property reference, boxing it on
 * read and unboxing it on write.
 */
package unnamed;

public final class FlagsProperty2 extends MutablePropertyReference {
    /**
     * Shared instance that describes the flags property.
     */
    public static final FlagsProperty2 FLAGS = new FlagsProperty2(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object receiver) {
        return Integer.valueOf(((FlagsHolder) receiver).flags);
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((FlagsHolder) receiver).flags = ((Number) value).intValue();
    }

    public FlagsProperty2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
