package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

/**
 * A moment seen as local date and time in a time zone; value holds the fields (hour, minute,
 * second, ...).
 */
public final class DateTimeConversions {
    public final LocalDateTime value;

    private DateTimeConversions(LocalDateTime value) {
        this.value = value;
    }

    public static DateTimeConversions toLocal(Instant instant, ZoneId zone) {
        return new DateTimeConversions(LocalDateTime.ofInstant(instant, zone));
    }
}
