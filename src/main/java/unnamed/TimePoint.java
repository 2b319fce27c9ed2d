package unnamed;

/**
 * A text length packed in a long: value holds the amount as float bits in the low half and the
 * unit's index into TYPES in the high half.
 */
public final class TimePoint {
   public static final TimePointType[] TYPES = TimePointType.values();
   public final long value;

   public TimePoint(long value) {
      this.value = value;
   }
}
