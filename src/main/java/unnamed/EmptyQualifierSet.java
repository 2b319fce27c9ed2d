package unnamed;

import java.util.Set;

/**
 * The empty qualifier set of a compose resource item (the root values/ table), as the viewer
 * voice string table names it; the same set as BaseLocale.DEFAULT.
 */
public final class EmptyQualifierSet {
   public static final Set INSTANCE = BaseLocale.DEFAULT;

   private EmptyQualifierSet() {
   }
}
