package unnamed;

import android.os.Build;

/**
 * The device's identity as the pair announcement reads it (Build.MANUFACTURER, Build.MODEL).
 */
public final class DeviceInfo {
    private DeviceInfo() {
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
