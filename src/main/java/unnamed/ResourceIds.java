package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;

/**
 * The wake word dialog's refusals (SettingsActionHandler), built by ResourceStringProvider
 * (strings_voice), which no other table holds.
 */
public final class ResourceIds {
    /** voice_wake_word_too_short ("The wake word "%1$s" is much too short."). */
    public static final Lazy<StringResource> wakeWordTooShort = new LazyValue(new ResourceStringProvider((byte) 15));
    /** voice_wake_word_is_command (""%1$s" is a command, so it can't be used as a wake word."). */
    public static final Lazy<StringResource> wakeWordConflict = new LazyValue(new ResourceStringProvider((byte) 14));

    private ResourceIds() {
    }
}
