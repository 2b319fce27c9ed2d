/*
 * EmManager subclass that only passes its provider up; DEFAULT is a shared instance over
 * DefaultOutcomeProvider.a.
 */
package unnamed;

public final class DefaultRootBoundary extends EmManager {
    public static final DefaultRootBoundary DEFAULT = new DefaultRootBoundary(DefaultOutcomeProvider.a);

    public DefaultRootBoundary(OutcomeProvider provider) {
        super(provider);
    }
}
