package unnamed;

import kotlin.Lazy;
import org.jetbrains.compose.resources.StringResource;

/**
 * The input block and sync server dialogs' messages (SettingsActionHandler): the same LazyValues
 * as the Themes fields that build these strings_settings keys.
 */
public final class ControlStrings {
    /** settings_input_block_saved ("Input block time set to %1$d ms."). */
    public static final Lazy<StringResource> inputBlockSaved = Themes.textStyleUpperD;
    /** settings_input_block_range ("Enter a value from 0 to 2000 ms…"). */
    public static final Lazy<StringResource> inputBlockInvalid = Themes.textStyleUpperC;
    /** settings_notavela_server_invalid ("Enter a valid server address."). */
    public static final Lazy<StringResource> serverUrlInvalid = Themes.textStyleLowerJ0;

    private ControlStrings() {
    }
}
