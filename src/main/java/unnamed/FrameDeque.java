package unnamed;

import java.util.Iterator;
import kotlin.collections.ArrayDeque;

/**
 * kotlin's ArrayDeque as the files see it: the elements live in the library's deque, and size is
 * read as a field, kept equal to the deque's size by every change made here.
 */
public final class FrameDeque implements Iterable {
    private final ArrayDeque deque = new ArrayDeque();
    public int size;

    public final void addLast(Object element) {
        this.deque.addLast(element);
        this.size = this.deque.size();
    }

    public final Object removeFirst() {
        Object first = this.deque.removeFirst();
        this.size = this.deque.size();
        return first;
    }

    @Override
    public final Iterator iterator() {
        return this.deque.iterator();
    }
}
