package unnamed;

/** The viewer menu's PART_VIEW message while the score's parts are read. */
public final class PartStringRegistry {
    public static final LazyValue partViewOpening = AppStrings.partViewOpening;

    private PartStringRegistry() {
    }
}
