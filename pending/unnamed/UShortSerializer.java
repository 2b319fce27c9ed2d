/*
 * Singleton whose getOutcome returns one shared descriptor. The descriptor is built once, in the
 * static initializer, from the name "kotlin.UShort" and InternmentState.INSTANCE.
 */
package unnamed;

public final class UShortSerializer implements OutcomeProvider {
    public static final UShortSerializer INSTANCE = new UShortSerializer();

    public static final PrimitiveKinds descriptor;


    @Override
    public final Outcome getOutcome() {
        return descriptor;
    }

    static {
        descriptor = PartNameKt.newStringPair("kotlin.UShort", InternmentState.INSTANCE);
    }
}
