/*
 * Holds a flag and an item list as a typed state value, with its type tag resolved once through
 * the class registry. Equality and hashing use both fields, so two instances with the same flag
 * and equal lists are interchangeable.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListState implements TypedState {
   public static final StateType TYPE = new StateType(ClassRegistry.instance.classOf(ItemListState.class));
   public boolean flagged;
   public final ArrayList items = new ArrayList<>();

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         Class otherClass = null;
         if (o != null) {
            otherClass = o.getClass();
         }

         // A null argument gives a null class here, which fails this comparison and returns false.
         if (!ItemListState.class.equals(otherClass)) {
            return false;
         }

         o.getClass();
         ItemListState other = (ItemListState)o;
         if (this.flagged != other.flagged || !this.items.equals(other.items)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final StateType getType() {
      return TYPE;
   }

   @Override
   public final int hashCode() {
      // The hash adds the list hash to the flag hash times 31, matching the two fields compared in
      // equals.
      return this.items.hashCode() + Boolean.hashCode(this.flagged) * 31;
   }
}
