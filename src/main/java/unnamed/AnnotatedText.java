package unnamed;

import java.util.List;

/**
 * Text with annotations over ranges of it: spans lists the annotated ranges (null: none).
 */
public final class AnnotatedText {
   public final List spans;
   public final String text;

   public AnnotatedText(List spans, String text) {
      this.spans = spans;
      this.text = text;
   }

   /**
    * The text from start (inclusive) to end (exclusive), keeping the spans that overlap that range
    * (each AnnotatedString.Range clipped to it and moved so the range starts at 0), as Compose's
    * AnnotatedString.subSequence does.
    */
   public AnnotatedText subSequence(int start, int end) {
      if (start > end) {
         throw new IllegalArgumentException("start (" + start + ") should be less or equal to end (" + end + ")");
      }
      if (start == 0 && end == this.text.length()) {
         return this;
      }
      String sub = this.text.substring(start, end);
      if (this.spans == null) {
         return new AnnotatedText(null, sub);
      }
      java.util.ArrayList<Object> kept = new java.util.ArrayList<>();
      for (Object span : this.spans) {
         androidx.compose.ui.text.AnnotatedString.Range<?> range = (androidx.compose.ui.text.AnnotatedString.Range<?>) span;
         int spanStart = range.getStart();
         int spanEnd = range.getEnd();
         boolean overlaps = Math.max(start, spanStart) < Math.min(end, spanEnd)
               || contains(start, end, spanStart, spanEnd) || contains(spanStart, spanEnd, start, end);
         if (overlaps) {
            kept.add(new androidx.compose.ui.text.AnnotatedString.Range<Object>(range.getItem(),
                  Math.max(start, Math.min(spanStart, end)) - start,
                  Math.max(start, Math.min(spanEnd, end)) - start, range.getTag()));
         }
      }
      return new AnnotatedText(kept.isEmpty() ? null : kept, sub);
   }

   /** Whether the target range lies within the base range (Compose's AnnotatedString contains). */
   private static boolean contains(int baseStart, int baseEnd, int targetStart, int targetEnd) {
      return baseStart <= targetStart && targetEnd <= baseEnd
            && (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd));
   }
}
