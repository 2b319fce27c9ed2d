package unnamed;

import java.util.List;
import androidx.room.EntityInsertionAdapter;

/**
 * Declaration container that exposes the container and a type built from the class reference.
 */
public final class DeclarationContainer extends ContainerBase {
   public final JvmContainer container;
   public final TypeRef2 annotationsCache;

   @Override
   public final JvmContainer getContainer() {
      return this.container;
   }

   @Override
   public final List getAnnotations() {
      throw null;
   }

   public DeclarationContainer(JvmContainer container, KClassRef klass) {
      // Fails fast with a NullPointerException on a null class reference.
      klass.getClass();
      this.container = container;
      this.annotationsCache = EntityInsertionAdapter.s(klass);
   }

   @Override
   public final TypeRef getReturnType() {
      return this.annotationsCache;
   }
}
