package unnamed;

import android.content.Intent;

/** Starting an activity that may not exist, as the settings' manual link does: DeviceNames.tryStartActivity. */
public final class IntentLauncher {
    private IntentLauncher() {
    }

    /** False when no activity handles the intent or starting it is refused. */
    public static boolean tryStart(Intent intent) {
        return DeviceNames.tryStartActivity(intent);
    }
}
