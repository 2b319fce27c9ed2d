package unnamed;

/** The measure boxes' messages of the viewer menu (MEASURE_BOXES): shown or hidden. */
public final class OverlayStringRegistry {
    public static final LazyValue overlayShown = AppStrings.overlayShown;
    public static final LazyValue overlayHidden = AppStrings.overlayHidden;

    private OverlayStringRegistry() {
    }
}
