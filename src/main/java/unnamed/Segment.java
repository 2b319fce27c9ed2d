package unnamed;

/**
 * An annotation over a range of text: value is the annotation, start and end the range (end
 * exclusive) and tag the name it was added under.
 */
public final class Segment {
   public final Object value;
   public final int start;
   public final int end;
   public final String tag;

   public Segment(Object value, int start, int end, String tag) {
      this.value = value;
      this.start = start;
      this.end = end;
      this.tag = tag;
   }

   /**
    * Copies segment with value replaced; the mask bit 2 (value 2) keeps the segment's own start instead of
    * the one given. End and tag are always kept.
    */
   public static Segment copy(Segment segment, Object value, int start, int mask) {
      return new Segment(value, (mask & 2) != 0 ? segment.start : start, segment.end, segment.tag);
   }
}
