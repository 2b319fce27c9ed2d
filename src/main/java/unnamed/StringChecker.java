package unnamed;

/**
 * The static String -> value function reference merged into ActionDispatcher (kind 4). Of the served
 * libraries' references only ktor-utils' MapDelegates asBoolean has this shape ({@code String::toBoolean},
 * MapDelegatesKt$asBoolean$2), so check is kotlin's String.toBoolean (inline: Boolean.parseBoolean): true only for "true", any case.
 */
public final class StringChecker {
    private StringChecker() {
    }

    public static Boolean check(String value) {
        return Boolean.parseBoolean(value);
    }
}
