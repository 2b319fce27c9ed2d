package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import java.io.File;
import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * Facts about this device and install: the system locale, the app's version name, the storage
 * root of the score library and the install id sent to the sync server.
 */
public final class DeviceUtils {
    /**
     * The system locale, captured when this class initialises. The start touches this class
     * before it applies the saved {@code app_language} with Locale.setDefault, so this keeps the
     * locale the user chose for the device; choosing "system" as app language goes back to it.
     * The callers read it under several names ({@code LOCALE}, {@code defaultLocale},
     * {@code systemLocale}).
     */
    public static final Locale locale = Locale.getDefault();
    public static final Locale LOCALE = locale;
    public static final Locale defaultLocale = locale;
    public static final Locale systemLocale = locale;

    private static String versionName;

    private DeviceUtils() {
    }

    /** The application context; reported as an uninitialized "context" while it is unset. */
    static Context context() {
        Context context = AppContextHolder.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            throw null;
        }
        return context;
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /** The installed package's version name, e.g. "1.4.2" (shown as "v1.4.2"); empty when unset. */
    public static String versionName() {
        String name = versionName;
        if (name == null) {
            Context context = context();
            try {
                name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                name = null;
            }
            if (name == null) {
                name = "";
            }
            versionName = name;
        }
        return name;
    }

    public static String getVersionName() {
        return versionName();
    }

    public static String b() {
        return versionName();
    }

    /**
     * The language tag of the locale in use now (the app language once it is applied), sent with
     * the device info.
     */
    public static String currentLocale() {
        return Locale.getDefault().toLanguageTag();
    }

    /**
     * The root folder of the score library (it holds "Notavela" and ".NotavelaNotes"; its parent
     * holds "omr"): the app's folder on shared storage, or its private files folder when no
     * shared storage is mounted.
     */
    public static String storageDir() {
        Context context = context();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getDirectory() {
        return storageDir();
    }

    /**
     * The install id ("install_id" in the "notavela" preferences), made once as a random UUID and
     * kept from then on.
     */
    public static String deviceId() {
        SharedPreferences prefs = context().getSharedPreferences("notavela", Context.MODE_PRIVATE);
        String id = prefs.getString("install_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("install_id", id).apply();
        }
        return id;
    }
}
