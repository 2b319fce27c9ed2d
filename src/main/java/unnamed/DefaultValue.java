package unnamed;

/**
 * A state holder's reset value: the singleton object PrefStateAction kind 4 writes into its state
 * (a Kotlin `object`, compared by identity).
 */
public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }

    @Override
    public String toString() {
        return "DefaultValue";
    }
}
