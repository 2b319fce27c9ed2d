/*
 * Holds two shared TypedCodec constants, both in mode 0, that differ only in their supplier's mode
 * byte, 7 versus 8.
 */
package unnamed;

public abstract class DefaultDispatchers {
    public static final TypedCodec primary;
    public static final TypedCodec secondary;

    static {
        primary = new TypedCodec(
                new DefaultValueSupplier((byte)7), (byte)0);
        
        secondary = new TypedCodec(
                new DefaultValueSupplier((byte)8), (byte)0);
    }
}
