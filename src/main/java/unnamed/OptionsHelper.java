package unnamed;

import android.app.ActivityOptions;

/**
 * Lets a PendingIntent sent with these ActivityOptions start an activity from the background
 * (Compose foundation's text-classification helpers for API 34 and API 36).
 */
public final class OptionsHelper {
    /** MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS, added in API 36. */
    private static final int MODE_ALLOW_ALWAYS = 3;

    private OptionsHelper() {
    }

    public static void applyModern(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(MODE_ALLOW_ALWAYS);
    }

    public static void applyLegacy(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
