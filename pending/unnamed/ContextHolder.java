/*
 * Exposes one shared instance, built at class load around DefaultOutcomeProvider.INSTANCE.
 */
package unnamed;

public final class ContextHolder extends WrappingBase {
    public static final ContextHolder INSTANCE;

    static {
        ContextHolder contextHolder = new ContextHolder(DefaultOutcomeProvider.INSTANCE);
        INSTANCE = contextHolder;
    }

    public ContextHolder(OutcomeProvider outcomeProvider) {
        super(outcomeProvider);
    }
}
