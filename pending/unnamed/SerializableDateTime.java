/*
 * A comparable, serializable wrapper around a LocalDateTime. Equality, hashing, ordering and text
 * all defer to the wrapped value. It is built either from a LocalDateTime or from separate date
 * and time fields. In the second case java.time's range checks reject bad fields.
 */
package unnamed;

import java.io.Serializable;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.Month;
import java.util.Objects;

public final class SerializableDateTime implements Comparable, Serializable {
    public static final SerializerHolder Companion = new SerializerHolder();
    public final LocalDateTime dateTime;

    static {
        new SerializableDateTime(Objects.requireNonNull(LocalDateTime.MIN));
        new SerializableDateTime(Objects.requireNonNull(LocalDateTime.MAX));
    }

    public SerializableDateTime(LocalDateTime dateTime) {
        dateTime.getClass();
        this.dateTime = dateTime;
    }

    public SerializableDateTime(int year, int month, int day,
                                int hours, int minutes, int seconds) {
        LocalDateTime parsedDate;
        try {
            // Nanoseconds are always zero. An out-of-range field such as month 13 or February 30
            // makes java.time throw DateTimeException, which is rethrown as
            // IllegalArgumentException with the original as its cause.
            parsedDate = LocalDateTime.of(year, month, day, hours, minutes, seconds, 0);
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e);
        }
        parsedDate.getClass();
        this.dateTime = parsedDate;
    }

    public final unnamed.Month getMonth() {
        Month month = this.dateTime.getMonth();
        month.getClass();
        LanguageEntries entries = unnamed.Month.getEntries();
        // java.time numbers months 1 to 12, while the entries list is read by zero-based position,
        // so MARCH (3) maps to index 2.
        int index = month.getValue() - 1;
        return (unnamed.Month) ((LanguageList) entries).get(index);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Any other argument type fails the cast with ClassCastException. Ordering is
        // LocalDateTime's chronological order.
        SerializableDateTime otherDateTime = (SerializableDateTime) other;
        otherDateTime.getClass();
        return dateTime.compareTo(otherDateTime.dateTime);
    }

    @Override  // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another SerializableDateTime with an equal LocalDateTime counts as equal, which
        // matches hashCode below.
        if (obj instanceof SerializableDateTime) {
            LocalDateTime localDateTime = ((SerializableDateTime) obj).dateTime;
            return ObjectUtils.areEqual(this.dateTime, localDateTime);
        }
        return false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        return dateTime.hashCode();
    }

    @Override
    public final String toString() {
        String string = dateTime.toString();
        string.getClass();
        return string;
    }
}
