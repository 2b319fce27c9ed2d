/*
 * Exposes one shared serializer whose getOutcome always returns the same
 * PrimitiveSerialDescriptor, named kotlin.Boolean with BooleanKind, built once in the static
 * initializer.
 */
package unnamed;

public final class BooleanSerializer implements OutcomeProvider {
    public static final PrimitiveSerialDescriptor DESCRIPTOR;
    public static final BooleanSerializer INSTANCE;

    static {
        BooleanSerializer instance = new BooleanSerializer();
        INSTANCE = instance;
        DESCRIPTOR = new PrimitiveSerialDescriptor("kotlin.Boolean", BooleanKind.INSTANCE);
    }

    @Override
    public final Outcome getOutcome() {
        return DESCRIPTOR;
    }
}
