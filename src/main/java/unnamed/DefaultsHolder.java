package unnamed;

/**
 * An int the shrunk vector code reads and drops where the original read Color.Unspecified
 * (R8 kept the read of Color's companion class, not its value); 0.
 */
public final class DefaultsHolder {
    public static final int VALUE = 0;

    private DefaultsHolder() {
    }
}
