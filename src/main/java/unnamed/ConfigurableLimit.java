package unnamed;

/**
 * Concrete LimitBase that passes all four settings straight to the base constructor.
 */
public final class ConfigurableLimit extends LimitBase {
    public ConfigurableLimit(boolean value, boolean strict, int minLength, Presence presence) {
        super(value, strict, minLength, presence);
    }
}
