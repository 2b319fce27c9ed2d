package unnamed;

/**
 * A link annotation that opens an address: name is the URL, resolved the link styles (null until
 * the text's default link styles are applied).
 */
public final class NamedStyle extends StyleValue {
   public final String name;
   public final StyleSet resolved;

   public NamedStyle(String name, StyleSet resolved) {
      this.name = name;
      this.resolved = resolved;
   }
}
