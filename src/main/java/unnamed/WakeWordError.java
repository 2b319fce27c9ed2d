package unnamed;

import java.util.List;
import org.jetbrains.compose.resources.StringResource;

/** Why the wake word dialog refused a word (SettingsActionHandler): the message and its format arguments. */
public final class WakeWordError {
    public final StringResource message;
    public final List args;

    public WakeWordError(StringResource message, List args) {
        this.message = message;
        this.args = args;
    }
}
