package unnamed;

import java.time.LocalDateTime;

/**
 * When a recording was made: a local date and time without a zone (kotlinx-datetime's
 * LocalDateTime, which keeps the java.time value in its value field). Equal when the date-times
 * are equal.
 */
public final class Timestamp implements RecordDate {
    public final LocalDateTime value;
    /** The same date-time, under the name the recordings details panel reads. */
    public final LocalDateTime dateTime;

    public Timestamp(LocalDateTime value) {
        value.getClass();
        this.value = value;
        this.dateTime = value;
    }

    /** The month (kotlinx-datetime's LocalDateTime.month). */
    public java.time.Month month() {
        return this.value.getMonth();
    }

    @Override
    public LocalDateTime localDateTime() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Timestamp && this.value.equals(((Timestamp) other).value));
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    /** ISO-8601 text, e.g. "2024-05-01T19:30:05". */
    @Override
    public String toString() {
        return this.value.toString();
    }
}
