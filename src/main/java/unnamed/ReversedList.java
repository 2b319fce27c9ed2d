/*
 * A mutable list view that shows the backing ArrayList in reverse order. Reads, writes, insertions
 * and removals all act on that same list, so changes show through both. View indices are mapped by
 * CollectionSortKt.reverseIndex, and insert positions by reverseInsertIndex. Every iterator is a
 * ReverseIterator, starting at 0 or at the given index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;
import kotlin.collections.AbstractMutableList;

public final class ReversedList extends AbstractMutableList {
   public final ArrayList list;

   @Override
   public final ListIterator listIterator(int index) {
      return new ReverseIterator(this, index);
   }

   public ReversedList(ArrayList list) {
      super();
      this.list = list;
   }

   @Override
   public final int getSize() {
      return list.size();
   }

   @Override
   public final void add(int index, Object element) {
      // Insertion uses its own mapping because a valid insert position can equal size, one past
      // the last element index.
      list.add(CollectionSortKt.reverseInsertIndex(index, this), element);
   }

   @Override
   public final Object removeAt(int index) {
      return list.remove(CollectionSortKt.reverseIndex(index, this));
   }

   @Override
   public final void clear() {
      list.clear();
   }

   @Override
   public final Object get(int index) {
      return list.get(CollectionSortKt.reverseIndex(index, this));
   }

   @Override
   public final Iterator iterator() {
      return new ReverseIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator() {
      return new ReverseIterator(this, 0);
   }

   @Override
   public final Object set(int index, Object element) {
      return list.set(CollectionSortKt.reverseIndex(index, this), element);
   }
}
