package unnamed;

/**
 * The fixed starting value DefaultValueSupplier hands out (case 12); one shared instance, compared by
 * identity.
 */
public final class InitialContent {
    public static final InitialContent VALUE = new InitialContent();

    private InitialContent() {
    }
}
