package unnamed;

import java.time.ZoneId;

/**
 * The time zone the log clock uses.
 */
public final class TimeZoneSource {
    private TimeZoneSource() {
    }

    /** The device's current default time zone. */
    public static ZoneId systemDefault() {
        return ZoneId.systemDefault();
    }
}
