package unnamed;

/**
 * The value of ThemeDefaults.holder. LazyServiceProvider case 25 only reads that field (R8's kept
 * class-initialisation read before returning EmptyValue); which library object it was is lost, like
 * EmptyValue's, and no code reads anything from it.
 */
public final class ThemeDefaultsHolder {
    public static final ThemeDefaultsHolder INSTANCE = new ThemeDefaultsHolder();

    private ThemeDefaultsHolder() {
    }
}
