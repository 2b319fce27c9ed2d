/*
 * A reflection type for an array whose element is another Type. Its name is the component's type
 * name with "[]" appended, and it is compared by component alone.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      // Calling getClass() on a null component throws NullPointerException, so null is rejected at
      // construction.
      componentType.getClass();
      this.componentType = componentType;
   }

   @Override
   public final boolean equals(Object other) {
      // Any GenericArrayType, not only this class, counts as equal when its component type matches
      // through ObjectUtils.areEqual.
      if (other instanceof GenericArrayType) {
         GenericArrayType that = (GenericArrayType)other;
         if (ObjectUtils.areEqual(this.componentType, that.getGenericComponentType())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final String getTypeName() {
      return this.componentType.getTypeName() + "[]";
   }

   @Override
   public final int hashCode() {
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      return this.getTypeName();
   }
}
