package unnamed;

/** App colours read as statics; HIGHLIGHT is the pressed-card border colour of scaleOnPress (the app's accent). */
public final class ThemeColors {
    /** The accent blue (Colors2.accent); inferred: the only accent the app's colours name. */
    public static final long HIGHLIGHT = Colors2.accent;

    private ThemeColors() {
    }
}
