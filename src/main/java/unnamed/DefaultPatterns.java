package unnamed;

/** The wake word separator pattern as the settings screen names it: WakeWordMatcher.PATTERN itself. */
public final class DefaultPatterns {
    public static final WakePattern defaultPattern = WakeWordMatcher.PATTERN;

    private DefaultPatterns() {
    }
}
