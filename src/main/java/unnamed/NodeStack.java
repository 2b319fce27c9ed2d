/*
 * Growable object array with an explicit size, offering list-style add, insert, remove and search.
 * Capacity only grows, at least doubling each time. Removals and clear null the freed slots so
 * they hold no references. asList creates an ObjectListView once and returns that same instance
 * afterwards.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class NodeStack implements RandomAccess {
    public ObjectListView view;
    public Object[] elements;
    public int size;

    public NodeStack(Object[] objectArr) {
        this.elements = objectArr;
        this.size = 0;
    }

    public final void add(Object obj) {
        int s = this.size + 1;
        if (this.elements.length < s) {
            grow(s);
        }
        Object[] array = this.elements;
        int i = this.size;
        array[i] = obj;
        this.size = i + 1;
    }

    /**
     * The index must lie in 0..size; elements from i onward move one slot right, so inserting x at
     * 1 into [a, b, c] gives [a, x, b, c].
     */
    public final void insert(int i, Object obj) {
        int i2 = this.size + 1;
        if (this.elements.length < i2) {
            grow(i2);
        }
        Object[] array = this.elements;
        int i3 = this.size;
        if (i != i3) {
            System.arraycopy(array, i, array, i + 1, i3 - i);
        }
        array[i] = obj;
        this.size++;
    }

    /**
     * An empty buffer returns at once; otherwise the tail moves right by the buffer's size before
     * that many of the buffer's leading elements are copied in.
     */
    public final void insertBuffer(int i, NodeStack buffer) {
        int i2 = buffer.size;
        if (i2 == 0) {
            return;
        }
        int i3 = this.size + i2;
        if (this.elements.length < i3) {
            grow(i3);
        }
        Object[] array = this.elements;
        int i4 = this.size;
        if (i != i4) {
            System.arraycopy(array, i, array, i + i2, i4 - i);
        }
        System.arraycopy(buffer.elements, 0, array, i, i2);
        this.size += i2;
    }

    /**
     * Uses the same shift as insertBuffer, then copies the list elements in order with get; an
     * empty list leaves the stack unchanged.
     */
    public final void insertList(int i, List list) {
        if (!list.isEmpty()) {
            int size2 = list.size();
            int i2 = this.size + size2;
            if (this.elements.length < i2) {
                grow(i2);
            }
            Object[] array = this.elements;
            int i3 = this.size;
            if (i != i3) {
                System.arraycopy(array, i, array, i + size2, i3 - i);
            }
            int size3 = list.size();
            for (int i4 = 0; i4 < size3; i4++) {
                array[i + i4] = list.get(i4);
            }
            this.size += size2;
        }
    }

    /** Appends every element of the list, in order (MutableVector.addAll). */
    public final void addAll(List list) {
        insertList(this.size, list);
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final boolean insertCollection(int i, Collection collection) {
        if (!collection.isEmpty()) {
            int size2 = collection.size();
            int i2 = this.size + size2;
            if (this.elements.length < i2) {
                grow(i2);
            }
            Object[] array = this.elements;
            int i3 = this.size;
            if (i != i3) {
                System.arraycopy(array, i, array, i + size2, i3 - i);
            }
            int i4 = 0;
            for (Object t : collection) {
                int i5 = i4 + 1;
                // A negative counter means more than Integer.MAX_VALUE elements were written, so
                // the overflow helper is called and the loop does not continue.
                if (i4 >= 0) {
                    array[i + i4] = t;
                    i4 = i5;
                } else {
                    CoreUtils.throwIndexOverflow();
                    throw null;
                }
            }
            // size grows by the count taken before iteration, and the method reports true only for
            // a non-empty collection.
            this.size += size2;
            return true;
        }
        return false;
    }

    public final List asList() {
        ObjectListView view2 = this.view;
        if (view2 == null) {
            view2 = new ObjectListView((byte) 1, this);
            this.view = view2;
        }
        return view2;
    }

    public final void clear() {
        Object[] array = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = null;
        }
        this.size = 0;
    }

    public final boolean contains(Object obj) {
        // i is the last live index; a negative value means the stack is empty and nothing can
        // match.
        int i = this.size - 1;
        if (i < 0) {
            return false;
        }
        Object[] array = this.elements;
        int i2 = 0;
        // The loop returns true on the first match and false once the last live index has been
        // checked.
        while (!ObjectUtils.areEqual(array[i2], obj)) {
            if (i2 != i) {
                i2++;
            } else {
                return false;
            }
        }
        return true;
    }

    public final int indexOf(Object obj) {
        Object[] array = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (ObjectUtils.areEqual(obj, array[i2])) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Only the first match found by indexOf is removed; the method returns false when there is
     * none.
     */
    public final boolean remove(Object obj) {
        int indexOf = indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        removeAt(indexOf);
        return true;
    }

    public final Object removeAt(int i) {
        Object[] array = this.elements;
        Object obj = array[i];
        int i2 = this.size;
        // Removing the last element needs no shift; otherwise later elements move one slot left
        // before the freed last slot is nulled.
        if (i != i2 - 1) {
            int i3 = i + 1;
            System.arraycopy(array, i3, array, i, i2 - i3);
        }
        int i4 = this.size - 1;
        this.size = i4;
        array[i4] = null;
        return obj;
    }

    /**
     * Removes the half-open range i..i2, and does nothing when i2 is not above i; for size 6,
     * removing 1..3 copies elements 3 to 5 into slots 1 to 3, nulls slots 4 and 5, and leaves size
     * 4.
     */
    public final void removeRange(int i, int i2) {
        if (i2 > i) {
            int i3 = this.size;
            if (i2 < i3) {
                Object[] array = this.elements;
                System.arraycopy(array, i2, array, i, i3 - i2);
            }
            int i4 = this.size - (i2 - i);
            int i5 = this.size - 1;
            if (i4 <= i5) {
                while (true) {
                    this.elements[i4] = null;
                    if (i4 == i5) {
                        break;
                    }
                    i4++;
                }
            }
            this.size -= i2 - i;
        }
    }

    public final void grow(int i) {
        Object[] array = this.elements;
        int length = array.length;
        // New capacity is the larger of the request and double the length: length 4 needing 5
        // gives 8, while length 0 needing 1 gives 1.
        int max = Math.max(i, length * 2);
        Object[] grown = new Object[max];
        System.arraycopy(array, 0, grown, 0, length);
        this.elements = grown;
    }
}
