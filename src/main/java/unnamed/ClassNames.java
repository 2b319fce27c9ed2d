package unnamed;

import kotlin.jvm.internal.Reflection;

/**
 * Kotlin class names of objects, as log messages show them.
 */
public final class ClassNames {
   private ClassNames() {
   }

   /** The simple name of value's Kotlin class (null for anonymous classes). */
   public static String simpleNameOf(Object value) {
      return Reflection.getOrCreateKotlinClass(value.getClass()).getSimpleName();
   }
}
