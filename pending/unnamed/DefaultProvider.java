/*
 * SchedulerDelegate subclass; its shared DEFAULT instance wraps OutcomeProviders.DEFAULT, other
 * instances any provider.
 */
package unnamed;

public final class DefaultProvider extends SchedulerDelegate {
    public static final DefaultProvider DEFAULT = new DefaultProvider(OutcomeProviders.DEFAULT);

    public DefaultProvider(OutcomeProvider provider) {
        super(provider);
    }
}
