package unnamed;

import kotlin.enums.EnumEntries;

/**
 * The phone orientation setting ("phone_orientation" in the pdf_viewer_prefs): its stored key
 * and the activity orientation it requests. The settings dialog lists them as "auto",
 * "landscape" and "portrait"; an unset or unknown key reads as AUTO (see PhoneOrientationPrefs).
 */
public enum RequestHolder {
    /** Follows the sensor and the system's rotation lock. */
    AUTO("auto", -1),
    /** Either landscape side, by the sensor. */
    LANDSCAPE("landscape", 6),
    /** Either portrait side, by the sensor. */
    PORTRAIT("portrait", 7);

    /** Reads the stored entry from the preferences. */
    public static final PhoneOrientationPrefs Companion = new PhoneOrientationPrefs();
    public static final EnumEntriesImpl entries = new EnumEntriesImpl(values());

    public final String key;
    /** An ActivityInfo.SCREEN_ORIENTATION_* value for Activity.setRequestedOrientation. */
    public final int request;

    RequestHolder(String key, int request) {
        this.key = key;
        this.request = request;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return key;
    }

    public final int getRequest() {
        return request;
    }
}
