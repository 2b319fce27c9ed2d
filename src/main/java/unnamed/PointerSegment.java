/*
 * Tracks one indexed segment in a single volatile int that packs a pointer count and a
 * cleaned-slot count. The int is updated through Unsafe at a cached offset or through an
 * AtomicIntegerFieldUpdater on the same field. When the int equals getMaxSlots, meaning no
 * pointers and every slot cleaned, the segment counts as removed unless it is the tail.
 * tryIncrementPointers refuses such a segment, tryRemoveIfEmpty drops a pointer and reports
 * removability, and releasePointer adds a cleaned slot and calls remove once the int reaches
 * getMaxSlots.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlinx.coroutines.NotCompleted;

import sun.misc.Unsafe;

public abstract class PointerSegment extends SegmentNode implements NotCompleted {
   public static final AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers$volatile");
   public static final long cleanedAndPointersOffset;
   // Pointer count in the upper 16 bits, cleaned slot count in the lower bits.
   private volatile int cleanedAndPointers$volatile;
   public final long segmentIndex;

   static {
      try {
         cleanedAndPointersOffset = UnsafeAccess.UNSAFE.objectFieldOffset(PointerSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public PointerSegment(long segmentIndex, PointerSegment previous, int pointers) {
      super(previous);
      this.segmentIndex = segmentIndex;
      // For example, 2 starting pointers with no slots cleaned give 131072.
      this.cleanedAndPointers$volatile = pointers << 16;
   }

   public abstract int getMaxSlots();

   public abstract void cleanSlot(int index, ActionChain context);

   @Override
   public final boolean isRemoved() {
      // Removed means every slot is cleaned and no pointers remain, so the whole value equals the
      // slot count; the tail segment is never removed.
      return UnsafeAccess.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == this.getMaxSlots() && !this.isTail();
   }

   public final boolean tryIncrementPointers() {
      Unsafe unsafe;
      long offset;
      int current;
      do {
         unsafe = UnsafeAccess.UNSAFE;
         offset = cleanedAndPointersOffset;
         current = unsafe.getIntVolatile(this, offset);
         if (current == this.getMaxSlots() && !this.isTail()) {
            return false;
         }
      } while(!unsafe.compareAndSwapInt(this, offset, current, current + 65536));

      return true;
   }

   public final boolean tryRemoveIfEmpty() {
      return updater.addAndGet(this, -65536) == this.getMaxSlots() && !this.isTail();
   }

   public final void releasePointer() {
      if(updater.incrementAndGet(this) == this.getMaxSlots()) {
         this.remove();
      }

   }

   /**
    * Rethrows the throwable unchecked, so that a failed field lookup surfaces from the static
    * initializer as the original error.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
      throw (T) throwable;
   }
}
