package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The two Android composition locals that computed-default locals read (SwitchFunction kinds 6
 * and 25): KEY_A is Compose's LocalConfiguration, KEY_B its LocalContext.
 */
public final class Keys {
    public static final ProvidableCompositionLocal KEY_A = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal KEY_B = AndroidCompositionLocals_androidKt.getLocalContext();

    private Keys() {
    }
}
