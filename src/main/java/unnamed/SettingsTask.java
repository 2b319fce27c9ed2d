package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The settings screen's load actions as the settings action switch (DispatchTask2 case 22) launches
 * them: SettingsLoadLambda of the same controller and variant (0 notavela_check: the device info,
 * 1 view_display_modes: the saved display modes, 2 notavela_unhide: the hidden scores; BackgroundTask
 * is variant 3), made with the launch's own continuation, which does the work.
 */
public class SettingsTask implements Function2 {
    public final SettingsController controller;
    public final byte variant;

    /** completion (null) is the suspend-lambda constructor's and is not kept. */
    public SettingsTask(SettingsController controller, Continuation completion, byte variant) {
        this.controller = controller;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return new SettingsLoadLambda(this.controller, (Continuation) continuation, this.variant).invoke(scope, continuation);
    }
}
