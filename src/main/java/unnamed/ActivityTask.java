package unnamed;

import android.app.Activity;

/**
 * A task posted to the main looper against the current activity. Kind 7 recreates it, so that a
 * changed app language (Locale.setDefault) shows on every screen.
 */
public final class ActivityTask implements Runnable {
    public final byte kind;
    public final Activity activity;

    public ActivityTask(byte kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                this.activity.recreate();
                return;
            default:
                throw new IllegalStateException("no activity task of kind " + this.kind);
        }
    }
}
