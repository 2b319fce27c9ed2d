package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import androidx.core.content.FileProvider;
import androidx.sqlite.SQLite;
import java.io.File;
import java.lang.ref.Reference;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * The device's names (model and the default name shown to the sync server) and starting other
 * apps' screens from the application context.
 */
public final class DeviceNames {
    private DeviceNames() {
    }

    /** The device model (Build.MODEL). */
    public static String getDeviceName() {
        return Build.MODEL;
    }

    /** The same as {@link #getDeviceName}, under the name some callers use. */
    public static String prepare() {
        return getDeviceName();
    }

    /**
     * The name a linked device gets by default: the model, prefixed with the manufacturer unless
     * the model already starts with it.
     */
    public static String defaultName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (StringsKt.startsWith(model, manufacturer, true)) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * Starts the activity for intent from the application context; false when no activity
     * handles it or starting it is refused.
     */
    public static boolean tryStartActivity(Intent intent) {
        try {
            DeviceUtils.context().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            String message = "cannot start " + intent;
            try {
                Log.w("DeviceNames", message, e);
            } catch (RuntimeException ex) {
                System.out.println("W/DeviceNames: " + message);
            }
            return false;
        }
    }

    /**
     * A content URI for file through the app's FileProvider (authority
     * "<package>.fileprovider"). Throws IllegalArgumentException when the file lies outside the
     * provider's paths.
     */
    public static Uri uriForFile(File file) {
        Context context = DeviceUtils.context();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    /** The hex digits as an int; eight digits keep their top bit (alpha). */
    public static int parseHex(String hex) {
        return (int) Long.parseLong(hex, CharsKt.checkRadix(16));
    }

    /** Runs one SQL statement that returns no rows on the database connection. */
    public static void execute(SQLiteDriver db, String sql) {
        SQLite.execSQL(db.connection, sql);
    }

    /**
     * Asks the current activity (ColorConverter.activityRef) for the screen orientation, an
     * ActivityInfo.SCREEN_ORIENTATION_* value (the phone_orientation setting); nothing when no
     * activity is alive.
     */
    public static void requestOrientation(int request) {
        Reference reference = ColorConverter.activityRef;
        Activity activity = reference != null ? (Activity) reference.get() : null;
        if (activity != null) {
            activity.setRequestedOrientation(request);
        }
    }

    /** The snapshot of the calling thread, or null outside any snapshot (Compose's Snapshot). */
    public static androidx.compose.runtime.snapshots.Snapshot currentSnapshot() {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrentThreadSnapshot();
    }

    /** Makes the snapshot current without read observation; returns the one it replaced. */
    public static androidx.compose.runtime.snapshots.Snapshot enterNonObservable(androidx.compose.runtime.snapshots.Snapshot snapshot) {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.makeCurrentNonObservable(snapshot);
    }

    /** Undoes enterNonObservable: the previous snapshot is current again, with its read observer. */
    public static void restoreNonObservable(androidx.compose.runtime.snapshots.Snapshot snapshot,
            androidx.compose.runtime.snapshots.Snapshot previous, kotlin.jvm.functions.Function1 observer) {
        androidx.compose.runtime.snapshots.Snapshot.Companion.restoreNonObservable(snapshot, previous, observer);
    }

    /**
     * Runs block with readObserver told of every state object read (besides the current
     * snapshot's own observer) and returns its result (Compose's Snapshot.observe).
     */
    public static Object observeReads(kotlin.jvm.functions.Function1 readObserver, kotlin.jvm.functions.Function0 block) {
        return androidx.compose.runtime.snapshots.Snapshot.Companion.observe(readObserver, null, block);
    }
    /**
     * Keeps the current activity's screen on (FLAG_KEEP_SCREEN_ON) while enabled, or lets it
     * sleep again; nothing when no activity is alive. Called on the main thread (a composable's
     * DisposableEffect sets it, its onDispose, CommandResult kind 3, clears it).
     */
    public static void setEnabled(boolean enabled) {
        Reference reference = ColorConverter.activityRef;
        Activity activity = reference != null ? (Activity) reference.get() : null;
        if (activity != null) {
            if (enabled) {
                activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else {
                activity.getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    /** requestOrientation under the name AudioTaskRunner's default kind calls it by. */
    public static void send(int request) {
        requestOrientation(request);
    }
}
