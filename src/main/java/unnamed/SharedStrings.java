package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;

/** Voice answers about the ensemble roles that CommandHandler reads (written into strings_viewer's padding). */
public final class SharedStrings {
    /** viewer_voice_parts_while_conducting: the conductor's device does not choose parts. */
    public static final Lazy<StringResource> conductorBlockedParts =
            PlayStrings.viewer("viewer_voice_parts_while_conducting", 14422L, 99L, 15702L, 123L);

    private SharedStrings() {
    }
}
