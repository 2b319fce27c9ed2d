/*
 * Holds one shared TypedCodec, built once at class load from a ValueFactory2.
 */
package unnamed;

public abstract class SpringDefaults {
    public static final TypedCodec defaultSpring;

    static {
        ValueFactory2 valueFactory = new ValueFactory2((byte) 5);
        defaultSpring = new TypedCodec(valueFactory, (byte) 1);
    }
}
