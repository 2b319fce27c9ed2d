package unnamed;

/**
 * The class whose static initialisation LazyServiceProvider case 25 keeps alive by reading holder
 * (R8's class-init read in a merged nullary lambda whose product is EmptyValue). The library class
 * it stood for is not pinned: nothing creates that case, and no code reads the field's value.
 */
public final class ThemeDefaults {
    public static final ThemeDefaultsHolder holder = ThemeDefaultsHolder.INSTANCE;

    private ThemeDefaults() {
    }
}
