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
}
