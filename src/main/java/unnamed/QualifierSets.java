package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;

/**
 * The qualifier set of a compose resource item read for one language, e.g. language("en") for
 * the values-en tables.
 */
public abstract class QualifierSets {

   public static final Set language(String language) {
      return SetsKt.setOf(new LanguageQualifier(language));
   }
}
