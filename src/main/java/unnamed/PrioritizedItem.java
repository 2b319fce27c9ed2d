/*
 * An item ordered only by its order field, ascending, with payload and active ignored when
 * comparing.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
   public final short order;
   public final Payload payload;
   public final boolean active;

   public PrioritizedItem(int order, Payload payload, boolean active) {
      // order is kept as a short, so inputs above 32767 wrap.
      this.order = (short)order;
      this.payload = payload;
      this.active = active;
   }

   @Override
   public final int compareTo(Object other) {
      PrioritizedItem that = (PrioritizedItem)other;
      // The difference of two shorts always fits in an int, so it cannot overflow; order 3 against
      // 5 gives -2.
      return this.order - that.order;
   }
}
