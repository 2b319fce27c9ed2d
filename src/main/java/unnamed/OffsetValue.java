package unnamed;

import java.time.Instant;

/** A point in time (kotlinx-datetime's Instant over java.time's): getOffsetMillis = toEpochMilliseconds. */
public final class OffsetValue {
    public final Instant value;

    public OffsetValue(Instant value) {
        this.value = value;
    }

    public final long getOffsetMillis() {
        return this.value.toEpochMilli();
    }
}
