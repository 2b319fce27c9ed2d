package unnamed;

import io.ktor.http.Parameters;

/**
 * Default route parameters.
 */
public final class AnnouncementDefaults {
    /** No parameters: ktor's own Parameters.Empty. */
    public static final Parameters DEFAULT = Parameters.Companion.getEmpty();

    private AnnouncementDefaults() {
    }
}
