package unnamed;

/**
 * The static read R8 left before Compose Color value-class comparisons and hashes (a companion
 * class-initialisation touch): FourLongKey reads marker and never uses its value.
 */
public final class KeyConstants {
    public static final int marker = 0;

    private KeyConstants() {
    }
}
