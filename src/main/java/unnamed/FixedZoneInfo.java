package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * kotlinx-datetime's FixedOffsetTimeZone: a time zone whose offset from UTC never changes, either
 * an offset itself ("+09:00") or a named zone whose rules hold a single offset.
 */
public final class FixedZoneInfo extends ZoneInfo {
    public final ZoneOffset offset;

    public FixedZoneInfo(ZoneOffset offset) {
        super(offset);
        this.offset = offset;
    }

    /** A named zone with a fixed offset keeps its name; its offset is its normalized form. */
    public FixedZoneInfo(ZoneId zoneId) {
        super(zoneId);
        this.offset = (ZoneOffset) zoneId.normalized();
    }
}
