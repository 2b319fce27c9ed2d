/*
 * Returns the shared DefaultSerializer instance; the holder keeps no state of its own.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
