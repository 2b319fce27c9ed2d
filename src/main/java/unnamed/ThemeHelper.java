package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The app theme's adaptation to the device. The root composable remembers one (CodecUtils'
 * launchEffectState, which reads it as EffectState) and launches MultiTaskCoroutine task 9 once,
 * which calls adaptForTelevision when the UiModeManager reports a television (mode type 4).
 */
public class ThemeHelper {
    /**
     * True while the light colours are in use. A television gets the dark ones, as the notes
     * editor does (its isLightMode is false on a television).
     */
    public final MutableState lightMode = AppUtils2.createState(Boolean.TRUE);

    public static void adaptForTelevision(ThemeHelper helper) {
        helper.lightMode.setValue(Boolean.FALSE);
    }
}
