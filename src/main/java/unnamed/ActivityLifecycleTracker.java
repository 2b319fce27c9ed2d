/*
 * Keeps ColorConverter.activityRef weakly pointing at the activity most recently created, started
 * or resumed, and clears it when that same activity is destroyed. The pause, stop and save-state
 * callbacks only null-check their arguments through getClass.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activity.getClass();
        ColorConverter.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activity.getClass();
        Reference ref = ColorConverter.activityRef;
        // Clears the reference only if it still holds this activity. Destroying an older activity
        // after a newer one has started leaves the newer one in place.
        if ((ref != null ? (Activity) ref.get() : null) == activity) {
            ColorConverter.activityRef = null;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        activity.getClass();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activity.getClass();
        ColorConverter.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        activity.getClass();
        outState.getClass();
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activity.getClass();
        ColorConverter.activityRef = new WeakReference(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activity.getClass();
    }
}
