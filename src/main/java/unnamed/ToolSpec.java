package unnamed;

/**
 * A tool card of the score viewer: the tool it starts, its title and its message line.
 */
public final class ToolSpec {
    public final MenuAction mode;
    public final ResolvedCall title;
    public final ResolvedCall message;

    /**
     * Kotlin's default-argument constructor: the bits of {@code defaults} name the parameters left
     * at their defaults (bit 3, the trailing optional one, is always set by the callers).
     */
    public ToolSpec(MenuAction mode, ResolvedCall title, ResolvedCall message, int defaults) {
        mode.getClass();
        this.mode = mode;
        this.title = title;
        this.message = message;
    }
}
