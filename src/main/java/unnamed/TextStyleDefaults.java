/*
 * Holds one shared TypedCodec built over a LazyServiceProvider at class load.
 */
package unnamed;

public abstract class TextStyleDefaults {

    public static final TypedCodec DEFAULT;

    // -- Bootstrap --

    static {
        DEFAULT = new TypedCodec(new LazyServiceProvider((byte) 8), (byte) 1);
    }
}
