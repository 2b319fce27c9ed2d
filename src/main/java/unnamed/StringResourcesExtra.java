package unnamed;

/** The last two StringResourceLoader texts (kind 8, and kind 9 / any other), in strings_voice like StringResources'. */
public final class StringResourcesExtra {
    public static final LazyValue preparing_for_execution = StringResources.voice("preparing_for_execution", 5140L, 55L, 5308L, 55L);
    public static final LazyValue loading_message = StringResources.voice("loading_message", 5196L, 35L, 5364L, 47L);

    private StringResourcesExtra() {
    }
}
