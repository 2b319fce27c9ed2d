package unnamed;

import android.os.Build;

/**
 * The device's identity as the pair announcement reads it (Build.MANUFACTURER, Build.MODEL).
 */
public final class DeviceInfo {
    /** The app language ("ko", "en", ...), as DeviceUtils.currentLocale() gives it. */
    public final String locale;
    /** "tv", "phone" or "tablet". */
    public final String deviceType;
    /** The model, prefixed with the manufacturer unless it already starts with it. */
    public final String deviceName;
    /** The install id kept in the "notavela" preferences. */
    public final String installId;
    /** The linked device's id, or null while no session is stored. */
    public final String deviceId;

    private DeviceInfo() {
        this(null, null, null, null, null);
    }

    public DeviceInfo(String locale, String deviceType, String deviceName, String installId, String deviceId) {
        this.locale = locale;
        this.deviceType = deviceType;
        this.deviceName = deviceName;
        this.installId = installId;
        this.deviceId = deviceId;
    }

    /** Makes sure android.os.Build is initialized before its fields are read. */
    public static void ensureLoaded() {
        try {
            Class.forName(Build.class.getName(), true, Build.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
