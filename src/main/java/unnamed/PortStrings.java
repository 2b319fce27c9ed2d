package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;

/**
 * The web server port dialog's messages (SettingsActionHandler): the same LazyValues as the
 * ScalarTypes fields that build these strings_settings keys.
 */
public final class PortStrings {
    /** settings_web_port_saved ("Web port saved…"). */
    public static final Lazy<StringResource> portSaved = ScalarTypes.scalarLowerF;
    /** settings_web_port_invalid ("That is not a port number."). */
    public static final Lazy<StringResource> portNotNumber = ScalarTypes.scalarLowerD;
    /** settings_web_port_range ("Enter a port between 1024 and 65535…"). */
    public static final Lazy<StringResource> portOutOfRange = ScalarTypes.scalarLowerE;
    /** settings_web_port_empty ("Enter a port number."). */
    public static final Lazy<StringResource> portEmpty = ScalarTypes.scalarLowerB;

    private PortStrings() {
    }
}
