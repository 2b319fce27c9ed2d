package unnamed;

import android.os.Looper;

/** The id of the app's main (UI) thread. */
public final class MainThreadInfo {

    public static final long threadId = Looper.getMainLooper().getThread().getId();

    private MainThreadInfo() {
    }
}
