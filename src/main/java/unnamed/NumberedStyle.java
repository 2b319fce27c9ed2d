package unnamed;

/**
 * A link annotation that runs a click action identified by its tag: name is the tag, resolved the
 * link styles (null until the text's default link styles are applied).
 */
public final class NumberedStyle extends StyleValue {
   public final String name;
   public final StyleSet resolved;

   public NumberedStyle(String name, StyleSet resolved) {
      this.name = name;
      this.resolved = resolved;
   }
}
