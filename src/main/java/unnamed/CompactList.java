package unnamed;

import java.util.AbstractList;
import java.util.Collection;

/**
 * A list that keeps zero or one element without an array (kotlin-reflect's SmartList). The size
 * is a plain field, read directly by callers.
 */
public final class CompactList extends AbstractList<Object> {
    public int size;

    // null when empty, the element itself when size is 1, otherwise an Object[] of the elements.
    private Object elem;

    public CompactList() {
    }

    public CompactList(Object element) {
        this.elem = element;
        this.size = 1;
    }

    public CompactList(Collection<?> elements) {
        int count = elements.size();
        if (count == 1) {
            this.elem = elements.iterator().next();
        } else if (count > 1) {
            this.elem = elements.toArray();
        }
        this.size = count;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + this.size);
        }
        return this.size == 1 ? this.elem : ((Object[]) this.elem)[index];
    }

    @Override
    public boolean add(Object element) {
        if (this.size == 0) {
            this.elem = element;
        } else if (this.size == 1) {
            this.elem = new Object[] {this.elem, element};
        } else {
            Object[] array = (Object[]) this.elem;
            if (array.length == this.size) {
                array = java.util.Arrays.copyOf(array, this.size * 3 / 2 + 1);
                this.elem = array;
            }
            array[this.size] = element;
        }
        this.size++;
        this.modCount++;
        return true;
    }

    @Override
    public int size() {
        return this.size;
    }
}
