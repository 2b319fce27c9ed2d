/*
 * Creates one shared TypedCodec when the class is first initialized.
 */
package unnamed;

public abstract class ProviderHolder {
    public static final TypedCodec provider;

    static {
        ValueFactory2 factory = new ValueFactory2((byte) 17);
        provider = new TypedCodec(factory, (byte) 0);
    }
}
