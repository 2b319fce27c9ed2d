/*
 * Singleton whose getOutcome always returns the one shared primitive descriptor named
 * kotlin.String, of kind STRING.
 */
package unnamed;

public final class StringSerializer implements OutcomeProvider {

    public static final StringSerializer instance = new StringSerializer();

    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING);

    @Override
    public final Outcome getOutcome() {
        return descriptor;
    }
}
