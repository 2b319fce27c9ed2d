/*
 * Pairs a ReflectKCallable with the default KType of a given class. getContainer returns the
 * callable, and getReturnType returns the type, which is computed once when the object is built.
 */
package unnamed;

import java.util.List;
import androidx.room.EntityInsertionAdapter;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;
import kotlin.reflect.full.KClasses;
import kotlin.reflect.jvm.internal.ReflectKCallable;

public final class DeclarationContainer extends ContainerBase {
   public final ReflectKCallable container;
   public final KType annotationsCache;

   @Override
   public final ReflectKCallable getContainer() {
      return this.container;
   }

   @Override
   public final List getAnnotations() {
      throw null;
   }

   public DeclarationContainer(ReflectKCallable container, KClass klass) {
      // getClass throws NullPointerException on a null class before any field is set.
      klass.getClass();
      this.container = container;
      this.annotationsCache = KClasses.createDefaultType(klass);
   }

   @Override
   public final KType getReturnType() {
      return this.annotationsCache;
   }
}
