package unnamed;

/**
 * Defaults of a pointer input node: no flags and no extra touch bounds (the packed
 * TouchBoundsExpansion.None is 0).
 */
public final class FrameDefaults {
    public static final int DEFAULT_FLAGS = 0;
    public static final long DEFAULT_DURATION = 0L;

    private FrameDefaults() {
    }
}
