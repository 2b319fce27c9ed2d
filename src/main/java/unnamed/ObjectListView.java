package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A java.util.List view over another list (androidx.compose.runtime.collection.MutableVector's
 * asList). Kind 1 views a NodeStack, reading and writing its slots directly; any other kind views
 * the list it wraps. Changes go through to the viewed list.
 */
public final class ObjectListView extends AbstractList {
    public final byte kind;
    public final Object list;

    public ObjectListView(byte kind, Object list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object get(int index) {
        if (this.kind == 1) {
            NodeStack stack = (NodeStack) this.list;
            if (index < 0 || index >= stack.size) {
                throw new IndexOutOfBoundsException("Index " + index + ", size " + stack.size);
            }
            return stack.elements[index];
        }
        return ((List) this.list).get(index);
    }

    @Override
    public int size() {
        if (this.kind == 1) {
            return ((NodeStack) this.list).size;
        }
        return ((List) this.list).size();
    }

    @Override
    public Object set(int index, Object element) {
        if (this.kind == 1) {
            NodeStack stack = (NodeStack) this.list;
            Object old = get(index);
            stack.elements[index] = element;
            return old;
        }
        return ((List) this.list).set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        if (this.kind == 1) {
            ((NodeStack) this.list).insert(index, element);
        } else {
            ((List) this.list).add(index, element);
        }
        this.modCount++;
    }

    @Override
    public Object remove(int index) {
        this.modCount++;
        if (this.kind == 1) {
            get(index);
            return ((NodeStack) this.list).removeAt(index);
        }
        return ((List) this.list).remove(index);
    }
}
