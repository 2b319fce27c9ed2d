/*
 * A ListIterator over a list that uses one of two cursor styles, fixed by mode at construction.
 * Every operation reads or changes list directly, so edits show up in the list at once.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class IndexedListIterator implements ListIterator, kotlin.jvm.internal.markers.KMutableListIterator {
   // 0 keeps the cursor on the last returned element, 1 on the next one
   public final byte mode;
   public final List list;
   public int cursor;

   public IndexedListIterator(List list, int index, byte mode) {
      this.mode = mode;
      switch (mode) {
         case 1:
            this.list = list;
            this.cursor = index;
            return;
         default:
            this.list = list;
            // Example: for a list a, b, c and index 0, mode 0 starts at -1 and mode 1 at 0; next
            // then returns a in both modes, leaving the cursor at 0 and 1 respectively.
            this.cursor = index - 1;
            return;
      }
   }

   @Override
   public final void add(Object element) {
      byte mode = this.mode;
      List list = this.list;
      switch (mode) {
         case 0:
            // Mode 0 inserts after the last returned element and moves onto the new one. Mode 1
            // inserts at the cursor and steps past the new element, so next still returns the same
            // element as before.
            list.add(++this.cursor, element);
            return;
         default:
            list.add(this.cursor, element);
            this.cursor++;
            return;
      }
   }

   @Override
   public final boolean hasNext() {
      byte mode = this.mode;
      List list = this.list;
      switch (mode) {
         case 0:
            // Mode 0 subtracts one because its cursor sits one place behind mode 1's; both modes
            // return false once the end of the list is reached.
            return this.cursor < list.size() - 1;
         default:
            return this.cursor < list.size();
      }
   }

   @Override
   public final boolean hasPrevious() {
      switch (this.mode) {
         case 0:
            return this.cursor >= 0;
         default:
            return this.cursor > 0;
      }
   }

   @Override
   public final Object next() {
      byte mode = this.mode;
      List list = this.list;
      switch (mode) {
         case 0:
            return list.get(++this.cursor);
         default:
            return list.get(this.cursor++);
      }
   }

   @Override
   public final int nextIndex() {
      switch (this.mode) {
         case 0:
            return this.cursor + 1;
         default:
            return this.cursor;
      }
   }

   @Override
   public final Object previous() {
      byte mode = this.mode;
      List list = this.list;
      switch (mode) {
         case 0:
            // Mode 0 returns the element under the cursor and then steps back, while mode 1 steps
            // back first. With cursor 1 in mode 1 on a, b, c, previous returns a and leaves the
            // cursor at 0.
            return list.get(this.cursor--);
         default:
            return list.get(--this.cursor);
      }
   }

   @Override
   public final int previousIndex() {
      switch (this.mode) {
         case 0:
            return this.cursor;
         default:
            return this.cursor - 1;
      }
   }

   @Override
   public final void remove() {
      byte mode = this.mode;
      List list = this.list;
      switch (mode) {
         case 0: {
            // Mode 0 removes the element under the cursor and steps back. Mode 1 removes the
            // element just before the cursor, and that index becomes its new position.
            list.remove(this.cursor);
            this.cursor--;
            return;
         }
         default: {
            list.remove(--this.cursor);
            return;
         }
      }
   }

   @Override
   public final void set(Object element) {
      byte mode = this.mode;
      List list = this.list;
      switch (mode) {
         case 0: {
            list.set(this.cursor, element);
            return;
         }
         default: {
            // Mode 1 replaces the element just before the cursor; mode 0 replaces the one under
            // it.
            list.set(this.cursor - 1, element);
            return;
         }
      }
   }
}
