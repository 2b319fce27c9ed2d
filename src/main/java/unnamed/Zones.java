package unnamed;

import java.time.DateTimeException;

/** kotlinx-datetime's LocalDateTime.toInstant(TimeZone) as the recordings order calls it. */
public final class Zones {
    private Zones() {
    }

    /** The date-time in the zone as an instant; null when java.time cannot convert it. */
    public static OffsetValue lookup(RecordDate date, ZoneInfo zone) {
        try {
            return new OffsetValue(date.localDateTime().atZone(zone.zoneId).toInstant());
        } catch (DateTimeException e) {
            return null;
        }
    }
}
