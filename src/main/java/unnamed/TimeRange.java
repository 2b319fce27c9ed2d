package unnamed;

/**
 * Paragraph indents as packed text lengths (see TimePoint): first for the first line and rest for
 * every other line. DEFAULT indents neither.
 */
public final class TimeRange {
   public static final TimeRange DEFAULT = new TimeRange(0L, 0L);
   public final long first;
   public final long rest;

   public TimeRange(long first, long rest) {
      this.first = first;
      this.rest = rest;
   }
}
