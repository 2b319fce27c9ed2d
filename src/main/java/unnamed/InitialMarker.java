package unnamed;

/**
 * The fixed starting value DefaultValueSupplier hands out (case 9); one shared instance, compared by
 * identity.
 */
public final class InitialMarker {
    public static final InitialMarker VALUE = new InitialMarker();

    private InitialMarker() {
    }
}
