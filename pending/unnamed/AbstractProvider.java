package unnamed;

/**
 * Subclasses supply the style set through provide().
 */
public abstract class AbstractProvider implements ProviderContract {
    public abstract StyleSet provide();
}
