package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable holder of two untyped values (kotlin's Pair as the files see it). Some files read its
 * halves as first/second, others as key/value; both names hold the same two values. Pairs with
 * equal halves are equal, so a pair can key a map or a set.
 */
public final class Pair {
   public final Object first;
   public final Object second;
   public final Object key;
   public final Object value;

   public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
      this.key = first;
      this.value = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Pair)) {
         return false;
      }
      Pair that = (Pair) other;
      return Intrinsics.areEqual(this.first, that.first) && Intrinsics.areEqual(this.second, that.second);
   }

   @Override
   public final int hashCode() {
      return new kotlin.Pair(this.first, this.second).hashCode();
   }

   /** The form kotlin.Pair prints: "(first, second)". */
   @Override
   public final String toString() {
      return new kotlin.Pair(this.first, this.second).toString();
   }
}
