package unnamed;

import java.time.ZoneId;

/**
 * kotlinx-datetime's TimeZone as its copied code (Iterables.currentZone) builds it: a time zone
 * backed by java.time's ZoneId, which does the rule lookups.
 */
public class ZoneInfo {
    public final ZoneId zoneId;

    public ZoneInfo(ZoneId zoneId) {
        this.zoneId = zoneId;
    }
}
