package unnamed;

import java.time.LocalDateTime;

/** A recording's date as the recordings order (SortComparator 6) reads it: a Timestamp. */
public interface RecordDate {
    /** The local date and time, without a zone. */
    LocalDateTime localDateTime();
}
