/*
 * Supplies the built-in integer serializer as this holder's outcome provider.
 */
package unnamed;

public final class SerializerHolder2 {
    public final OutcomeProvider serializer() {
        return BuiltinSerializers.INT;
    }
}
