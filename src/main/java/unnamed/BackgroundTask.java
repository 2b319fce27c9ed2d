package unnamed;

import kotlin.coroutines.Continuation;

/**
 * notavela_membership's launch when no membership is held yet (DispatchTask2 case 22):
 * SettingsLoadLambda variant 3, the same load family as SettingsTask.
 */
public final class BackgroundTask extends SettingsTask {
    public BackgroundTask(SettingsController controller, Continuation completion, byte variant) {
        super(controller, completion, variant);
    }
}
